package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

/**
 * On success, shows the server message and closes the exchange screen. On failure, shows error.msg
 * and leaves the screen open.
 */
class ExchangeGoodsCallback extends ProgressCallback<BaseJson> {
    final ExchangeGoodsActivity activity;
    ExchangeGoodsCallback(ExchangeGoodsActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError error) {
        ToastUtils.showToast(activity.activity, error.msg);
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson response) {
        ToastUtils.showToast(activity.activity, response.getMessage());
        activity.finish();
    }
}
