/*
 * Handles the reply to RegisterActivity's registration request, with progress shown through the
 * LoadingView given to ProgressCallback. A failed call toasts its error message and leaves the
 * screen open.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

/**
 * Closes the activity only on statusOk. This class ignores other statuses, unlike
 * RegisterSmsCallback, which shows any returned message.
 */
class RegisterCallback extends ProgressCallback<BaseJson> {
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError err) {
        ToastUtils.showToast(activity.activity, err.getMessage());
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson baseJson) {
        // The server message is toasted before finish(), using activity.activity as the context.
        if (baseJson.getStatus() == AppConfig.statusOk) {
            ToastUtils.showToast(activity.activity, baseJson.getMessage());
            activity.finish();
        }
    }

}
