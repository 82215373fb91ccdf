/*
 * Handles the order-submit response for SubmitOrderActivity. On an error it shows httpError.msg.
 * On a non-empty success it posts an event and starts the payment flow chosen by payType, passing
 * the first order's number.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.ConfirmOrderBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.manager.EventBusHelper;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class OrderSubmitCallback extends ProgressCallback<List<ConfirmOrderBean>> {
    final SubmitOrderActivity activity;
    /**
     * Fixed at construction, it decides which payment method onSuccess calls.
     */
    final String payType;

    OrderSubmitCallback(SubmitOrderActivity activity, LoadingView loadingView, String payType) {
        super(loadingView);
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onError(ApiCall<List<ConfirmOrderBean>> apiCall, HttpError httpError) {
        ToastUtils.showToast(this.activity.activity, httpError.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<ConfirmOrderBean>> apiCall, List<ConfirmOrderBean> list) {
        if (list.size() > 0) {
            // "orderSubmit" is posted before either payment call, and only for a non-empty response.
            EventBusHelper.post("orderSubmit");
            // A payType other than "alipay" or "wxpay" still posts the event but starts no
            // payment. An empty list does neither.
            if (this.payType.equals("alipay")) {
                // Only the first returned order's number is used, even when the list holds more
                // than one.
                this.activity.payByAlipay(this.payType, list.get(0).getOrder_sn());
            } else if (this.payType.equals("wxpay")) {
                this.activity.payByWechat(this.payType, list.get(0).getOrder_sn());
            }
        }
    }
}
