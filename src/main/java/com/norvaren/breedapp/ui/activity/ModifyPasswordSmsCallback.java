/*
 * Handles the reply to ModifyPasswordActivity's sendSms request, and ProgressCallback is built
 * with the activity as its LoadingView. Toasts go through activity.activity. Nothing here stops
 * the countdown the activity started before sending, so it runs on whatever the outcome.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

/**
 * Result of the SMS code request. Both outcomes only show a toast, with the server message or
 * the error message, and neither closes the screen.
 */
class ModifyPasswordSmsCallback extends ProgressCallback<BaseJson> {

    final ModifyPasswordActivity activity;

    ModifyPasswordSmsCallback(ModifyPasswordActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson response) {
        ToastUtils.showToast(activity.activity, response.getMessage());
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError error) {
        ToastUtils.showToast(activity.activity, error.getMessage());
    }
}
