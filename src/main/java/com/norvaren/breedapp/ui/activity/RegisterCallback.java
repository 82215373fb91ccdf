package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.c_2;

/**
 * Closes the activity only on statusOk. This class ignores other statuses, unlike
 * RegisterResultCallback, which shows any returned message.
 */
class RegisterCallback extends ProgressCallback<BaseJson> {
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onFailure(c_2<BaseJson> call, HttpError err) {
        // On failure, the activity stays open.
        ToastUtils.showToast(activity.activity, err.getMessage());
    }

    @Override
    public void onSuccess(c_2<BaseJson> call, BaseJson baseJson) {
        if (baseJson.getStatus() == AppConfig.statusOk) {
            ToastUtils.showToast(activity.activity, baseJson.getMessage());
            activity.finish();
        }
    }

}
