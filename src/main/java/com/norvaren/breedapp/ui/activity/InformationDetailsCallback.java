/*
 * Fills InformationDetailsActivity with one information article. The first item's title and add
 * time go into the text views, and its HTML content is rendered in the web view. When tvTitle is
 * null, all three updates are skipped. Errors are shown as a toast.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.InformationDetailstBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.HtmlUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class InformationDetailsCallback extends ProgressCallback<List<InformationDetailstBean>> {
    final InformationDetailsActivity activity;

    InformationDetailsCallback(InformationDetailsActivity informationDetailsActivity, LoadingView loadingView) {
        super(loadingView);
        this.activity = informationDetailsActivity;
    }

    @Override
    public void onSuccess(ApiCall<List<InformationDetailstBean>> apiCall, List<InformationDetailstBean> list) {
        if (list.size() > 0) {
            InformationDetailstBean informationDetailstBean = list.get(0);
            // Only tvTitle is checked. tvTime and web are used as if they are set whenever tvTitle
            // is.
            if (this.activity.tvTitle != null) {
                this.activity.tvTitle.setText(informationDetailstBean.getTitle());
                this.activity.tvTime.setText(informationDetailstBean.getAddtime());
                // Formatted with the same size argument 15 and base URL as the announcement
                // details, so both kinds of content render the same way in the shared web view.
                this.activity.web.loadDataWithBaseURL("file://", HtmlUtils.formatHtml(informationDetailstBean.getContent(), 15), "text/html", "utf-8", "about:blank");
            }
        }
    }

    @Override
    public void onError(ApiCall<List<InformationDetailstBean>> apiCall, HttpError httpError) {
        // Uses getMessage() where most callbacks here read field msg.
        ToastUtils.showToast(this.activity.activity, httpError.getMessage());
    }
}
