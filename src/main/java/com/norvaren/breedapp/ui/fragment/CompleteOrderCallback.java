/*
 * Handles the reply to a complete-order request for MyOrderListFragment. An OK status reloads the
 * list through refreshOrders, and a failed request shows the error message as a toast.
 */
package com.norvaren.breedapp.ui.fragment;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

/**
 * Result handler for a complete-order request. It shows the error text as a toast on failure.
 */
class CompleteOrderCallback extends ProgressCallback<BaseJson> {
    final MyOrderListFragment fragment;

    CompleteOrderCallback(MyOrderListFragment fragment, LoadingView loadingView) {
        super(loadingView);
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError error) {
        ToastUtils.showToast(fragment.activity, error.msg);
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson data) {
        // The list is reloaded only when the status equals AppConfig.statusOk. Any other status
        // ends silently, with no message.
        if (data.getStatus() == AppConfig.statusOk) {
            // The whole list is fetched again rather than edited in place, unlike the cancel
            // reply, which removes one row.
            fragment.refreshOrders();
        }
    }
}
