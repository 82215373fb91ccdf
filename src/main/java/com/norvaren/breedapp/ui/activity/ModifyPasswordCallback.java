/*
 * Callback for the password change request, built with a LoadingView that is passed on to
 * ProgressCallback. Errors show the HttpError message as a toast.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

class ModifyPasswordCallback extends ProgressCallback<BaseJson> {
    final ModifyPasswordActivity activity;
    ModifyPasswordCallback(ModifyPasswordActivity activity,LoadingView loadingView) {
        super(loadingView);
        this.activity=activity;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError error) {
        ToastUtils.showToast(activity.activity, error.getMessage());
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson response) {
        // A successful reply closes the screen only when its status equals AppConfig.statusOk; any
        // other status shows no toast and leaves the screen open.
        if (response.getStatus()== AppConfig.statusOk){
            ToastUtils.showToast(activity.activity, response.getMessage());
            activity.finish();
        }
    }
}
