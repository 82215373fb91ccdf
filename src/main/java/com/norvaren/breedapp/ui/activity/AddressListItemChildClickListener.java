/*
 * Routes taps on the buttons inside one address row by view id. Edit opens AddAddressActivity with
 * the row's bean. Delete and set-default pass the row's server id and its position to
 * AddressListActivity. Taps on any other child id do nothing.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.AddressListBean;

class AddressListItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

                        final  AddressListActivity activity;

                        AddressListItemChildClickListener( AddressListActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // A null list means no rows can be indexed, so the tap is ignored.
                            if (this.activity.addressList == null) return;
                            switch (view.getId()) {
                                case R.id.tvEdit://编辑
                                    AddressListBean bean = this.activity.addressList.get(position);
                                    // The type "edit" and the bean under "addressBean" tell
                                    // AddAddressActivity to edit this address. The screen is
                                    // started without asking for a result.
                                    this.activity.startActivity(new Intent(this.activity.activity, AddAddressActivity.class)
                                            .putExtra("type", "edit").putExtra("addressBean",bean));
                                    this.activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                                    break;

                                case R.id.tvDelete://删除地址
                                    // The id names the address on the server. The position indexes
                                    // addressList, where the later reply updates the row.
                                    this.activity.deleteAddress(this.activity.addressList.get(position).getId(), position);
                                    break;
                                case R.id.llSetDefult://设为默认
                                    // Same arguments as delete: the server id plus the row
                                    // position used to flip the default flags locally.
                                    this.activity.setDefaultAddress(this.activity.addressList.get(position).getId(), position);
                                    break;

                            }

                        }
                    }
