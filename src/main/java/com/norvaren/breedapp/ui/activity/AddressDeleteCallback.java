/*
 * Handles the server's reply to a delete-address request. On error it toasts the message. On an OK
 * status it drops the row at the stored position from AddressListActivity's addressList and
 * redraws the adapter.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

class AddressDeleteCallback extends ProgressCallback<BaseJson> {

                        final  AddressListActivity activity;
                        final  int position;

                        AddressDeleteCallback( AddressListActivity activity, LoadingView loadingView, int position) {
                            super(loadingView);
                            this.activity = activity;
                            this.position = position;
                        }

                        @Override
                        public void onError(ApiCall<BaseJson> call, HttpError error) {
                            ToastUtils.showToast(this.activity.activity, error.getMessage());
                        }

                        @Override
                        public void onSuccess(ApiCall<BaseJson> call, BaseJson data) {
                            if (data.getStatus() == AppConfig.statusOk) {
                                // List.remove(int) removes by index and shifts later rows down by
                                // one. The stored position must still be inside the list, or it
                                // throws IndexOutOfBoundsException.
                                this.activity.addressList.remove(this.position);
                                if (this.activity.addressList.size() == 0) {
                                }
                                // The whole list is redrawn, so positions bound to the remaining
                                // rows are refreshed after the shift.
                                this.activity.adapter.notifyDataSetChanged();
                            }
                        }
                    }
