/*
 * Turns a WeChat Pay order response for ConfirmPayActivity into a payment request. The first
 * returned bean's appid, partnerid, prepayid, noncestr, timestamp, package and sign go to
 * WechatPayUtils.pay in that order. A failed request shows HttpError.msg as a toast.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.MyApplication;
import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.ConfirmPayWechatBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.pay.WechatPayUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class ConfirmPayWechatCallback extends ProgressCallback<List<ConfirmPayWechatBean>> {
    final ConfirmPayActivity activity;

    ConfirmPayWechatCallback(ConfirmPayActivity confirmPayActivity, LoadingView loadingView) {
        super(loadingView);
        this.activity = confirmPayActivity;
    }

    @Override
    public void onSuccess(ApiCall<List<ConfirmPayWechatBean>> apiCall, List<ConfirmPayWechatBean> list) {
        // An empty list starts nothing and shows no message.
        if (list.size() > 0) {
            ConfirmPayWechatBean wechatPayBean = list.get(0);
            MyApplication.setScreenWidth(1);
            // The seven values are passed positionally, so their order here must match
            // WechatPayUtils.pay's parameters. getPackageX supplies the package field.
            WechatPayUtils.pay(this.activity.activity, wechatPayBean.getAppid(), wechatPayBean.getPartnerid(), wechatPayBean.getPrepayid(), wechatPayBean.getNoncestr(), wechatPayBean.getTimestamp(), wechatPayBean.getPackageX(), wechatPayBean.getSign());
        }
    }

    @Override
    public void onError(ApiCall<List<ConfirmPayWechatBean>> apiCall, HttpError httpError) {
        ToastUtils.showToast(this.activity.activity, httpError.msg);
    }
}
