/*
 * Applies each page of an information-list response to InformationActivity, using its loadMode
 * field (1 refresh, 2 load-more) and its page field. A refresh with data replaces infoList and
 * re-enables load-more, while a load-more appends. Empty results either show an empty view and
 * disable load-more, or mark paging as finished. A non-empty page also rebuilds the header view,
 * and a failed load-more rolls page back.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.InformationListBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class InformationListCallback extends ProgressCallback<List<InformationListBean>> {
    final InformationActivity activity;

    InformationListCallback(InformationActivity informationActivity, LoadingView loadingView) {
        super(loadingView);
        this.activity = informationActivity;
    }

    @Override
    public void onSuccess(ApiCall<List<InformationListBean>> apiCall, List<InformationListBean> list) {
        // A null refreshLayout skips every update, including the list and adapter changes.
        if (this.activity.refreshLayout != null) {
            this.activity.refreshLayout.finishRefresh();
            if (list.size() > 0) {
                if (this.activity.loadMode == 1) {
                    this.activity.refreshLayout.setEnableLoadMore(true);
                    // Clearing only when the data arrives keeps the old items visible during the
                    // request. A refresh returning 10 items leaves exactly those 10 in infoList.
                    this.activity.infoList.clear();
                }
                this.activity.infoList.addAll(list);
                // Removing before adding keeps a single header however many pages have loaded.
                this.activity.adapter.removeAllHeaderView();
                this.activity.adapter.addHeaderView(this.activity.createHeaderView());
            } else {
                if (this.activity.loadMode == 1) {
                    this.activity.infoList.clear();
                    // An empty first page clears stale items and turns off load-more, so the user
                    // cannot page past an empty list.
                    this.activity.refreshLayout.setEnableLoadMore(false);
                    this.activity.adapter.setEmptyView(EmptyViewUtils.getEmptyView(this.activity.activity, this.activity.recyclerView));
                }
                if (this.activity.loadMode == 2) {
                    this.activity.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(ApiCall<List<InformationListBean>> apiCall, HttpError httpError) {
        if (this.activity.refreshLayout != null) {
            // Both indicators are closed because the failure may come from either a refresh or a
            // load-more.
            this.activity.refreshLayout.finishRefresh();
            this.activity.refreshLayout.finishLoadMore();
            // A failed load-more steps the page back, so the next load-more asks for it again.
            if (this.activity.loadMode == 2) {
                this.activity.page--;
            }
            ToastUtils.showToast(this.activity.activity, httpError.msg);
        }
    }
}
