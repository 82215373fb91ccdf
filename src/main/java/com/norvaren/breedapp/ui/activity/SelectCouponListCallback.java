/*
 * Applies the coupon list reply to SelectCouponActivity. It has no page or loadMode handling: each
 * success replaces couponList completely, then redraws couponAdapter. An empty reply also sets the
 * empty view. An error stops the refresh spinner and shows the message.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.SelectCouponBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class SelectCouponListCallback extends ProgressCallback<List<SelectCouponBean>> {

                        final  SelectCouponActivity activity;

                        SelectCouponListCallback( SelectCouponActivity activity, LoadingView loadingView) {
                            super(loadingView);
                            this.activity = activity;
                        }

                        @Override
                        public void onError(ApiCall<List<SelectCouponBean>> call, HttpError error) {
                            // A null layout means the views are gone, so the reply is dropped.
                            if (this.activity.refreshLayout == null) return;
                            // Unlike the other list callbacks, only finishRefresh() is called on
                            // failure, not finishLoadMore().
                            this.activity.refreshLayout.finishRefresh();
                            ToastUtils.showToast(this.activity.activity, error.msg);
                        }

                        @Override
                        public void onSuccess(ApiCall<List<SelectCouponBean>> call, List<SelectCouponBean> data) {
                            if (this.activity.refreshLayout == null) return;
                            // The spinner stops before the list is touched, on both the empty and
                            // the non-empty path.
                            this.activity.refreshLayout.finishRefresh();
                            if (data.size() > 0) {
                                // Clearing first makes each reply a full replacement. With 5
                                // coupons shown and a reply of 2, couponList ends with those 2.
                                this.activity.couponList.clear();
                                this.activity.couponList.addAll(data);
                            } else {
                                // An empty response clears couponList and sets the empty view.
                                this.activity.couponList.clear();
                                // BaseQuickAdapter shows the empty view only while there is no
                                // data, so it appears here because the list was just cleared.
                                this.activity.couponAdapter.setEmptyView(EmptyViewUtils.getEmptyView(this.activity.activity, this.activity.recyclerView));
                            }
                            // Runs on both paths, so the replaced or emptied list reaches the
                            // screen.
                            this.activity.couponAdapter.notifyDataSetChanged();
                        }

                    }
