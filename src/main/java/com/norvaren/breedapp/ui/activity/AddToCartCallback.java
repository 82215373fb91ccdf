/*
 * Handles the reply to the add-to-cart request made by GoodsDetailsActivity, showing progress
 * through the LoadingView passed to the base class. A failed call toasts its error message; a
 * statusOk reply toasts the server message and posts "addShopCart".
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.manager.EventBusHelper;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

class AddToCartCallback extends ProgressCallback<BaseJson> {
    final GoodsDetailsActivity activity;

    AddToCartCallback(GoodsDetailsActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError err) {
        ToastUtils.showToast(activity.activity, err.getMessage());
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson baseJson) {
        // Every status other than statusOk is dropped, statusRelogin included, and the activity is
        // never finished here.
        if (baseJson.getStatus() == AppConfig.statusOk) {
            ToastUtils.showToast(activity.activity, baseJson.getMessage());
            EventBusHelper.post("addShopCart");
        }
    }
}
