/*
 * Handles the reply to the registration screen's SMS code request, with RegisterActivity as owner
 * and a LoadingView for ProgressCallback. Both outcomes end in a single toast through
 * activity.activity. A failure shows the HttpError message, and a response shows the server's
 * message.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

/**
 * Shows the returned message whatever the status. This callback never closes the activity.
 */
class RegisterSmsCallback extends ProgressCallback<BaseJson> {
    final RegisterActivity activity;

    RegisterSmsCallback(RegisterActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError err) {
        ToastUtils.showToast(activity.activity, err.getMessage());
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson baseJson) {
        // No status check, so error messages from the server appear here too.
        ToastUtils.showToast(activity.activity, baseJson.getMessage());
    }
}
