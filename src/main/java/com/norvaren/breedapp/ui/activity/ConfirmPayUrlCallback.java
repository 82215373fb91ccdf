/*
 * Takes the pay URL returned for ConfirmPayActivity and passes it, with the activity's handler, to
 * AlipayAuthLauncher.startAuth to begin the Alipay flow. On failure it shows HttpError.msg as a
 * toast.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.ConfirmPayBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.pay.AlipayAuthLauncher;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class ConfirmPayUrlCallback extends ProgressCallback<List<ConfirmPayBean>> {
    final ConfirmPayActivity activity;

    ConfirmPayUrlCallback(ConfirmPayActivity confirmPayActivity, LoadingView loadingView) {
        super(loadingView);
        this.activity = confirmPayActivity;
    }

    @Override
    public void onSuccess(ApiCall<List<ConfirmPayBean>> apiCall, List<ConfirmPayBean> list) {
        // Only the first returned item's URL is used. An empty list starts no payment and shows no
        // message, so the user sees nothing happen.
        if (list.size() > 0) {
            AlipayAuthLauncher.startAuth(this.activity.activity, list.get(0).getPayurl(), this.activity.handler);
        }
    }

    @Override
    public void onError(ApiCall<List<ConfirmPayBean>> apiCall, HttpError httpError) {
        ToastUtils.showToast(this.activity.activity, httpError.msg);
    }
}
