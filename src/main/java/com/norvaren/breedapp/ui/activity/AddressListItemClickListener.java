/*
 * When the list was opened to pick an address, a row tap returns that address to the caller and
 * closes the list.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.httpconfig.AppConfig;

class AddressListItemClickListener implements BaseQuickAdapter.OnItemClickListener {

                        final  AddressListActivity activity;

                        AddressListItemClickListener( AddressListActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The extra is checked for null first, because calling equals on a
                            // missing "tag" would throw. Without the extra, or with any other
                            // value, a tap does nothing.
                            if (this.activity.getIntent().getStringExtra("tag") != null) {
                                if (this.activity.getIntent().getStringExtra("tag").equals("selectAddress")) {
                                    // The caller gets result code AppConfig.levelThree with the
                                    // chosen bean under "addressBean".
                                    this.activity.setResult(AppConfig.levelThree,
                                            new Intent().putExtra("addressBean", this.activity.addressList.get(position)));
                                    this.activity.finish();
                                }
                            }


                        }
                    }
