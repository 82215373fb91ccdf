/*
 * Handles the reply to PersonalInformationActivity's profile edit request, with the activity as
 * its LoadingView. A reply with the ok status is announced through EventBusHelper as
 * "loginSuccess" and is not handled further here, so any subscriber to that event hears of the
 * change. A successful reply shows no toast.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.manager.EventBusHelper;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.ApiCall;
import com.xcheng.retrofit.HttpError;

/**
 * Callback for the profile edit request; failures are toasted with the error message.
 */
class PersonalInformationEditCallback extends ProgressCallback<BaseJson> {
    final PersonalInformationActivity activity;

    PersonalInformationEditCallback(PersonalInformationActivity activity, LoadingView loadView) {
        super(loadView);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError error) {
        ToastUtils.showToast(activity.activity, error.getMessage());
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson response) {
        // Any status other than AppConfig.statusOk is ignored; only the ok status posts
        // "loginSuccess".
        if (response.getStatus() == AppConfig.statusOk) {
            EventBusHelper.post("loginSuccess");
        }
    }
}
