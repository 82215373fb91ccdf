/*
 * Handles the reply to the SMS code request from ForgetPasswordActivity. Unlike the reset callback
 * it never reads status, so a refused request and an accepted one differ to the user only in the
 * message text; the screen is never closed here.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.ApiCall;
import com.xcheng.retrofit.HttpError;

/**
 * Callback for the SMS code request that toasts the server message on success, whatever its
 * status, and the error message on failure.
 */
class ForgetPasswordSmsCallback extends ProgressCallback<BaseJson> {
    final ForgetPasswordActivity activity;

    ForgetPasswordSmsCallback(ForgetPasswordActivity activity, LoadingView loadView) {
        super(loadView);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError error) {
        ToastUtils.showToast(activity.activity, error.getMessage());
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson response) {
        // The server's message is the only feedback; no field or flag of the activity changes.
        ToastUtils.showToast(activity.activity, response.getMessage());
    }
}
