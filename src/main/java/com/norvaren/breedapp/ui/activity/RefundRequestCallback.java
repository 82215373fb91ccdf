/*
 * Callback for the refund request, with the given `LoadingView` handed to `ProgressCallback`. On
 * success it shows the server's message and finishes `RefundActivity`. On error it shows the error
 * text and leaves the screen open.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

class RefundRequestCallback extends ProgressCallback<BaseJson> {

    final RefundActivity activity;

    RefundRequestCallback(RefundActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson json) {
        ToastUtils.showToast(activity.activity, json.getMessage());
        // Finishing happens only on success, so a failed request keeps the refund form on screen.
        activity.finish();
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError error) {
        ToastUtils.showToast(activity.activity, error.msg);
    }


}
