/*
 * Handles the announcement response for InformationDetailsActivity. On a non-empty list it hides
 * the title and time views and renders the first item's HTML in the activity's web view. On
 * failure it shows HttpError.msg as a toast. The loading view goes to ProgressCallback's
 * constructor.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.AnnouncementBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.HtmlUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class AnnouncementDetailsCallback extends ProgressCallback<List<AnnouncementBean>> {
    final InformationDetailsActivity activity;

    AnnouncementDetailsCallback(InformationDetailsActivity informationDetailsActivity, LoadingView loadingView) {
        super(loadingView);
        this.activity = informationDetailsActivity;
    }

    @Override
    public void onSuccess(ApiCall<List<AnnouncementBean>> apiCall, List<AnnouncementBean> list) {
        // Only the first item is used. An empty list leaves the screen unchanged and shows no
        // message.
        if (list.size() > 0) {
            this.activity.tvTitle.setVisibility(View.GONE);
            this.activity.tvTime.setVisibility(View.GONE);
            this.activity.web.loadDataWithBaseURL("file://", HtmlUtils.formatHtml(list.get(0).getSystem(), 15), "text/html", "utf-8", "about:blank");
        }
    }

    @Override
    public void onError(ApiCall<List<AnnouncementBean>> apiCall, HttpError httpError) {
        ToastUtils.showToast(this.activity.activity, httpError.msg);
    }
}
