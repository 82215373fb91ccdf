/*
 * Handles the recommendation list request for MyRecommendActivity. It passes the loading view to
 * ProgressCallback. On an error it shows the error message in a toast, and on success it loads the
 * first item's image into the activity's ivBg, scaled to the screen width.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.MyRecommendBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.ladingwu.glidelibrary.GlideUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class MyRecommendCallback extends ProgressCallback<List<MyRecommendBean>> {
    final MyRecommendActivity activity;

    MyRecommendCallback(MyRecommendActivity myRecommendActivity, LoadingView loadingView) {
        super(loadingView);
        this.activity = myRecommendActivity;
    }

    @Override
    public void onError(ApiCall<List<MyRecommendBean>> apiCall, HttpError httpError) {
        ToastUtils.showToast(this.activity.activity, httpError.getMessage());
    }

    @Override
    public void onSuccess(ApiCall<List<MyRecommendBean>> apiCall, List<MyRecommendBean> list) {
        // An empty list leaves the background as it was. Only the first element is ever used.
        if (list.size() > 0) {
            GlideUtils.loadImageFitWidth(this.activity.activity, list.get(0).getReqrurl(), this.activity.ivBg, DensityUtils.getScreenWidth(this.activity.activity));
        }
    }
}
