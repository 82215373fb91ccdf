package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;

/**
 * On success, shows the server message and closes the exchange screen. On failure, shows error.a
 * and leaves the screen open.
 */
class ExchangeGoodsCallback extends ProgressCallback<BaseJson> {
    final ExchangeGoodsActivity activity;
    ExchangeGoodsCallback(ExchangeGoodsActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onFailure(com.xcheng.retrofit.c_2<BaseJson> call, HttpError error) {
        ToastUtils.showToast(activity.activity, error.a);
    }

    @Override
    public void onSuccess(com.xcheng.retrofit.c_2<BaseJson> call, BaseJson response) {
        ToastUtils.showToast(activity.activity, response.getMessage());
        activity.finish();
    }
}
