/*
 * Handles the server reply to the add-address request from AddAddressActivity, with progress shown
 * through the LoadingView handed to the ProgressCallback base. A failed call only toasts the error
 * message, and the screen stays open.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.manager.EventBusHelper;
import com.norvaren.breedapp.utils.DialogUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

class AddAddressCallback extends ProgressCallback<BaseJson> {
    final AddAddressActivity activity;

    AddAddressCallback(AddAddressActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError error) {
        ToastUtils.showToast(activity.activity, error.getMessage());
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson baseJson) {
        // On statusOk the "addSuccess" event is posted before the toast and before finish(). On
        // statusRelogin the message goes into dialog type 3 instead. Any other status is dropped
        // without feedback.
        if (baseJson.getStatus() == AppConfig.statusOk) {
            EventBusHelper.post("addSuccess");
            ToastUtils.showToast(activity.activity, baseJson.getMessage());
            activity.finish();
        } else if (baseJson.getStatus() == AppConfig.statusRelogin) {
            DialogUtils.showDialog(activity.activity,3, baseJson.getMessage());
        }
    }
}
