package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.AddressListBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

/**
 * Handles one page of addresses. loadMode 1 means replace, and 2, set by load-more, means append.
 */
class AddressListCallback extends ProgressCallback<List<AddressListBean>> {

                        final  AddressListActivity activity;

                        AddressListCallback( AddressListActivity activity, LoadingView loadingView) {
                            super(loadingView);
                            this.activity = activity;
                        }

                        @Override
                        public void onError(ApiCall<List<AddressListBean>> call, HttpError error) {
                            // If refreshLayout is null, the method returns before any UI call, so
                            // neither the toast nor any layout call happens.
                            if (this.activity.refreshLayout == null) return;
                            // A failed load-more steps the page back, so the next one asks for it again.
                            if (this.activity.loadMode == 2) {
                                this.activity.currentPage--;
                            }
                            this.activity.refreshLayout.finishRefresh();
                            this.activity.refreshLayout.finishLoadMore();
                            ToastUtils.showToast(this.activity.activity, error.msg);
                        }

                        @Override
                        public void onSuccess(ApiCall<List<AddressListBean>> call, List<AddressListBean> data) {
                            if (this.activity.refreshLayout == null) return;
                            // A non-empty first page replaces the addresses, and later pages are
                            // appended.
                            if (data.size() > 0) {
                                if (this.activity.loadMode == 1) {
                                    this.activity.addressList.clear();
                                }
                                this.activity.addressList.addAll(data);
                            } else {
                                // An empty first page shows the empty view. The loadMode == 2
                                // branch handles an empty appended page.
                                if (this.activity.loadMode == 1) {
                                    this.activity.adapter.setEmptyView(EmptyViewUtils.getEmptyView(this.activity.activity, this.activity.recyclerView));
                                }
                                if (this.activity.loadMode == 2) {
                                    this.activity.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            // Unlike the other list callbacks, finishRefresh() is called here after the list
                            // has been updated rather than before.
                            this.activity.refreshLayout.finishRefresh();
                            this.activity.adapter.notifyDataSetChanged();
                        }

                    }
