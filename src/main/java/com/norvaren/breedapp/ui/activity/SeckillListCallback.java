/*
 * Applies one page of seckill goods to SeckillActivity. It changes goodsList, the countdown
 * header, the empty view and the refresh layout's state. A success always ends by redrawing the
 * adapter. An error stops both loading indicators, takes back an append's page and shows the
 * message.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.SkillListBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

/**
 * Handles one page of seckill goods. loadMode tells it whether this was a refresh (1) or an append
 * (2).
 */
class SeckillListCallback extends ProgressCallback<List<SkillListBean>> {

                        /**
                         * Shared with the listeners: goodsList, currentPage, loadMode, adapter and
                         * refreshLayout all live on this activity.
                         */
                        final  SeckillActivity activity;

                        SeckillListCallback( SeckillActivity activity, LoadingView loadingView) {
                            super(loadingView);
                            this.activity = activity;
                        }

                        @Override
                        public void onError(ApiCall<List<SkillListBean>> call, HttpError error) {
                            // A null layout means the views are gone. The reply is dropped, and
                            // currentPage is not rolled back.
                            if (this.activity.refreshLayout == null) return;
                            // Both indicators are stopped because the callback cannot tell whether
                            // refresh or load-more started the request.
                            this.activity.refreshLayout.finishRefresh();
                            this.activity.refreshLayout.finishLoadMore();
                            // A failed append gives its page back, so the next load-more asks for it again.
                            if (this.activity.loadMode == 2) this.activity.currentPage--;
                            ToastUtils.showToast(this.activity.activity, error.msg);
                        }

                        @Override
                        public void onSuccess(ApiCall<List<SkillListBean>> call, List<SkillListBean> data) {
                            if (this.activity.refreshLayout == null) return;
                            // The refresh spinner stops before the list changes, whether or not
                            // goods came back.
                            this.activity.refreshLayout.finishRefresh();
                            if (data.size() > 0) {
                                // A refresh clears first, so only the new page remains. With 8
                                // goods shown and a refresh returning 3, goodsList ends with those
                                // 3.
                                if (this.activity.loadMode == 1) {
                                    this.activity.goodsList.clear();
                                }
                                this.activity.goodsList.addAll(data);

                                // The header is rebuilt by buildCountdownHeader on every non-empty
                                // page. Removing the old one first keeps a single header.
                                this.activity.adapter.removeAllHeaderView();
                                this.activity.adapter.addHeaderView(this.activity.buildCountdownHeader());

                            } else {
                                // An empty first page clears the goods and shows the empty view. An
                                // empty appended page leaves the existing goods in place.
                                if (this.activity.loadMode == 1) {
                                    this.activity.goodsList.clear();
                                    // Load-more is switched off so an empty list cannot trigger
                                    // appends.
                                    this.activity.refreshLayout.setEnableLoadMore(false);
                                    this.activity.adapter.setEmptyView(EmptyViewUtils.getEmptyView(this.activity.activity, this.activity.recyclerView));
                                }
                                if (this.activity.loadMode == 2) {
                                    // The layout shows its no-more-data footer. currentPage keeps
                                    // its advanced value.
                                    this.activity.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            // Runs on every success path, so any change above reaches the screen.
                            this.activity.adapter.notifyDataSetChanged();
                        }

                    }
