/*
 * Opens InformationDetailsActivity for a tapped news row, with tag "zx" and that row's bean.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;

class InformationItemClickListener implements BaseQuickAdapter.OnItemClickListener {

                        final  InformationActivity activity;

                        InformationItemClickListener( InformationActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The bean under "informationBean" carries the item to the detail
                            // screen. Tag "zx" tells it this came from the news list, not the "gc"
                            // announcements.
                            this.activity.startActivity(new Intent(this.activity.activity, InformationDetailsActivity.class)
                                    .putExtra("tag", "zx").putExtra("informationBean",this.activity.infoList.get(position)));
                            this.activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        }
                    }
