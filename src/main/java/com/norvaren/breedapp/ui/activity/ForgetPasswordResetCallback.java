/*
 * Handles the reply to the password-reset request made from ForgetPasswordActivity. The
 * LoadingView goes to ProgressCallback, and this class only decides the outcome, using
 * activity.activity as the context for its toasts.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.ApiCall;
import com.xcheng.retrofit.HttpError;

/**
 * Callback for the forgot-password request; its loading view is handed to ProgressCallback, and
 * failures are toasted with the error message.
 */
class ForgetPasswordResetCallback extends ProgressCallback<BaseJson> {
    final ForgetPasswordActivity activity;

    ForgetPasswordResetCallback(ForgetPasswordActivity activity, LoadingView loadView) {
        super(loadView);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError error) {
        // HttpError's message is shown as is, and the activity stays open.
        ToastUtils.showToast(activity.activity, error.getMessage());
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson response) {
        // Only a status equal to AppConfig.statusOk toasts the message and closes the screen; any
        // other status leaves the screen open with no toast.
        if (response.getStatus() == AppConfig.statusOk) {
            ToastUtils.showToast(activity.activity, response.getMessage());
            // finish() returns the user to the previous screen in the back stack.
            activity.finish();
        }
    }
}
