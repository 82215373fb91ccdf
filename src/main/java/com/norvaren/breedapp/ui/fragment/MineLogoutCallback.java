/*
 * Handles the logout reply for MineFragment. When the status equals AppConfig.statusOk, or an
 * error's body ends in "2" in string form, it stores an empty "uid" and has the fragment redraw
 * its user info.
 */
package com.norvaren.breedapp.ui.fragment;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

class MineLogoutCallback extends ProgressCallback<BaseJson> {
    final MineFragment fragment;

    MineLogoutCallback(MineFragment fragment, LoadingView loadingView) {
        super(loadingView);
        this.fragment=fragment;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError error) {
        // Every error shows its message first. The stored uid is cleared only for the matching
        // body, so other failures leave it as it is.
        ToastUtils.showToast(fragment.activity, error.getMessage());
        if (error.body.toString().endsWith("2")) {
            SpUtils.put(fragment.activity, "uid", "");
            fragment.refreshUserInfo();
        }
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson baseJson) {
        if (baseJson.getStatus() == AppConfig.statusOk) {
            SpUtils.put(fragment.activity, "uid", "");
            fragment.refreshUserInfo();
        }
    }

}
