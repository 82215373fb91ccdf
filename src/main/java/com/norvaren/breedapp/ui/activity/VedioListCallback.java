/*
 * Merges one page of video results into VedioActivity's videos list and updates its refresh
 * layout. refreshMode decides the merge: mode 1 replaces the list, and mode 2 appends to it.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.VedioBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class VedioListCallback extends ProgressCallback<List<VedioBean>> {
    final VedioActivity activity;

    VedioListCallback(VedioActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<List<VedioBean>> call, HttpError error) {
        // Both callbacks stop here when refreshLayout is null, before touching the list, the page
        // or any other view.
        if (activity.refreshLayout == null) return;
        // Both spinners are stopped whatever the mode. In load-more mode the page is also stepped
        // back: a failed request for page 3 leaves page at 2.
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        // A failed load-more steps the page back, so the next one asks for it again.
        if (activity.refreshMode == 2)
            activity.page -= 1;
        ToastUtils.showToast(activity.activity, error.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<VedioBean>> call, List<VedioBean> videoBeans) {
        if (activity.refreshLayout == null) return;
        activity.refreshLayout.finishRefresh();

        // A non-empty refresh turns load-more back on and clears old items before the add. A
        // non-empty load-more only appends: two old items plus three new give five.
        if (videoBeans.size() > 0) {
            if (activity.refreshMode == 1) {
                activity.refreshLayout.setEnableLoadMore(true);
                activity.videos.clear();
            }

            activity.videos.addAll(videoBeans);
        } else {
            // An empty refresh clears the list, turns load-more off and shows the empty view. An
            // empty load-more keeps the list and marks that there is no more data.
            if (activity.refreshMode == 1) {
                activity.videos.clear();
                activity.refreshLayout.setEnableLoadMore(false);
                activity.adapter.setEmptyView(EmptyViewUtils.getEmptyView(activity.activity,activity.recyclerView));
            }
            if (activity.refreshMode == 2) {
                activity.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Runs on every successful reply, empty or not, so the adapter redraws after any clear or
        // append.
        activity.adapter.notifyDataSetChanged();
    }
}
