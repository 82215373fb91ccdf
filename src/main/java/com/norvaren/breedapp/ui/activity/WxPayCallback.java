/*
 * Handles the response that carries the WeChat payment parameters for SubmitOrderActivity. On an
 * error it shows httpError.msg. On success it takes the first element and hands its appid,
 * partnerid, prepayid, noncestr, timestamp, package and sign to WechatPayUtils.pay, in that order.
 * An empty list starts nothing.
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

class WxPayCallback extends ProgressCallback<List<ConfirmPayWechatBean>> {
    final SubmitOrderActivity activity;

    WxPayCallback(SubmitOrderActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<List<ConfirmPayWechatBean>> apiCall, HttpError httpError) {
        ToastUtils.showToast(this.activity.activity, httpError.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<ConfirmPayWechatBean>> apiCall, List<ConfirmPayWechatBean> list) {
        if (list.size() > 0) {
            ConfirmPayWechatBean wechatPayBean = list.get(0);
            MyApplication.setScreenWidth(2);
            // The seven values are passed in the order WechatPayUtils.pay declares its parameters.
            // Swapping any two would send a wrong field to the payment call.
            WechatPayUtils.pay(this.activity.activity, wechatPayBean.getAppid(), wechatPayBean.getPartnerid(), wechatPayBean.getPrepayid(), wechatPayBean.getNoncestr(), wechatPayBean.getTimestamp(), wechatPayBean.getPackageX(), wechatPayBean.getSign());
        }
    }
}
