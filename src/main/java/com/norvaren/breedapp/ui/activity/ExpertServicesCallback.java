/*
 * Handles the reply to an expert-list request for ExpertServicesActivity, writing into the
 * activity's shared expertServices list, adapter and refresh layout. The refresh and load-more
 * listeners set loadMode and page before they call loadExperts. This callback reads loadMode when
 * the reply arrives to decide whether a page replaces the list or extends it.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.ExpertServiceBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

/**
 * Applies one page of experts to the shared list. loadMode 1 means refresh, and 2 means load
 * more.
 */
class ExpertServicesCallback extends ProgressCallback<List<ExpertServiceBean>> {
    final ExpertServicesActivity activity;

    ExpertServicesCallback(ExpertServicesActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiCall<List<ExpertServiceBean>> call, List<ExpertServiceBean> data) {
        // With refreshLayout null the reply is dropped entirely, so neither the list nor the
        // adapter changes.
        if (activity.refreshLayout == null) {
            return;
        }
        activity.refreshLayout.finishRefresh();
        if (data.size() > 0) {
            if (activity.loadMode == 1) {
                activity.refreshLayout.setEnableLoadMore(true);
                activity.expertServices.clear();
            }
            activity.expertServices.addAll(data);
        } else {

            // On refresh, an empty page clears the list, turns load more off and shows the empty
            // view. On load more, it only marks the end and keeps the rows already loaded.
            if (activity.loadMode == 1) {
                activity.expertServices.clear();
                activity.refreshLayout.setEnableLoadMore(false);
                activity.expertAdapter.setEmptyView(EmptyViewUtils.getEmptyView(activity.activity, activity.recyclerView));
            }
            if (activity.loadMode == 2) {
                activity.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Runs in every case past the null check, including an empty load-more page, so the
        // adapter redraws from the list just changed.
        activity.expertAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(ApiCall<List<ExpertServiceBean>> call, HttpError error) {
        if (activity.refreshLayout == null) return;
        // Both finish calls run whatever loadMode is, so neither spinner is left running after a
        // failure.
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        // A failed load-more steps the page back, so the next one asks for it again.
        if (activity.loadMode == 2) {
            activity.page -= 1;
        }
        ToastUtils.showToast(activity.activity, error.msg);
    }
}
