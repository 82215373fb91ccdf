/*
 * Handles the reply to a nickname update, with progress shown on the LoadingView through
 * ProgressCallback. The nickname is captured when the callback is built, so the stored value is
 * the one that was sent. Only a statusOk reply toasts the server message, saves the nickname under
 * "nickName" with SpUtils and finishes the activity.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.ApiCall;
import com.xcheng.retrofit.HttpError;

class NicknameUpdateCallback extends ProgressCallback<BaseJson> {
    final ModifyNicknameActivity activity;
    final String nickname;

    NicknameUpdateCallback(ModifyNicknameActivity activity, LoadingView loadingView, String nickname) {
        super(loadingView);
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError error) {
        ToastUtils.showToast(this.activity.activity, error.getMessage());
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson res) {
        // Other statuses, including statusRelogin, show nothing and keep the screen open.
        if (res.getStatus() == AppConfig.statusOk) {
            ToastUtils.showToast(this.activity.activity, res.getMessage());
            SpUtils.put(this.activity.activity, "nickName", nickname);
            activity.finish();
        }
    }
}
