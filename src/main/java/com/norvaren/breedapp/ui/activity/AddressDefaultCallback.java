/*
 * Handles the server's reply to a request that makes one address the default. On error it shows
 * the message as a toast. On an OK status it marks the stored position as the default in
 * AddressListActivity's addressList and redraws the shared adapter.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

class AddressDefaultCallback extends ProgressCallback<BaseJson> {

                        /**
                         * Index into the activity's addressList, taken when the request was sent.
                         * It must still name the same row when the reply arrives.
                         */
                        final  int position;
                        final  AddressListActivity activity;

                        AddressDefaultCallback( AddressListActivity activity, LoadingView loadingView, int position) {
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
                            // Only a status equal to AppConfig.statusOk touches the list. Any
                            // other status leaves it unchanged and shows nothing.
                            if (data.getStatus() == AppConfig.statusOk) {
                                // Every row is rewritten so exactly one flag is "1". With three
                                // addresses and position 1, the flags become "0", "1", "0".
                                for (int i = 0; i < this.activity.addressList.size(); i++) {
                                    if (i == this.position) {
                                        this.activity.addressList.get(i).setIs_user("1");
                                    } else {
                                        this.activity.addressList.get(i).setIs_user("0");
                                    }
                                }
                                this.activity.adapter.notifyDataSetChanged();
                            }
                        }
                    }
