/*
 * Applies each page of an announcement-list response to AnnouncementListActivity's shared state.
 * It ends the refresh indicator and appends items to the activity's announcements list. On an
 * empty page it either shows an empty view or marks the end of paging, depending on loadMode. The
 * refresh and load-more listeners set loadMode and pageIndex before calling loadAnnouncements, and
 * this callback reads loadMode as they left it.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.AnnouncementBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

/**
 * loadMode is set by the listeners: 1 means refresh and 2 means load-more. Items are always
 * appended, because the refresh listener clears the list first.
 */
class AnnouncementListCallback extends ProgressCallback<List<AnnouncementBean>> {
    final AnnouncementListActivity activity;

    AnnouncementListCallback(AnnouncementListActivity announcementListActivity, LoadingView loadingView) {
        super(loadingView);
        this.activity = announcementListActivity;
    }

    @Override
    public void onSuccess(ApiCall<List<AnnouncementBean>> apiCall, List<AnnouncementBean> list) {
        // Ends the refresh indicator whatever the mode.
        this.activity.refreshLayout.finishRefresh();
        if (list.size() > 0) {
            this.activity.announcements.addAll(list);
        } else {
            // An empty first page means there are no announcements at all, so the adapter shows an
            // empty view. An empty later page means paging is over.
            if (this.activity.loadMode == 1) {
                this.activity.adapter.setEmptyView(EmptyViewUtils.getEmptyView(this.activity.activity, this.activity.recyclerView));
            }
            if (this.activity.loadMode == 2) {
                this.activity.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Runs in every success case, so the adapter redraws after appending or after switching to
        // the empty view.
        this.activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(ApiCall<List<AnnouncementBean>> apiCall, HttpError httpError) {
        // Both indicators are closed because the callback does not check which kind of load
        // failed.
        this.activity.refreshLayout.finishRefresh();
        this.activity.refreshLayout.finishLoadMore();
        ToastUtils.showToast(this.activity.activity, httpError.msg);
    }
}
