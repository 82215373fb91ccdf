/*
 * Confirms payment for one order. initView reads the order number and amount from the starting
 * intent, shows the amount and preselects Alipay. Tapping a payment row records payMode and checks
 * only that row's box. Tapping confirm posts the token, order number and payMode through the
 * endpoint for the chosen mode, with a callback that is given this activity.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.SpUtils;


import java.util.HashMap;
import java.util.Map;
import com.xcheng.retrofit.RetrofitClient;

/**
 * 确认付款
 */
public class ConfirmPayActivity extends BaseActivity {

    @BindView(R.id.ck_alipay)
    CheckBox ckAlipay;
    @BindView(R.id.line_alipay)
    LinearLayout lineAlipay;
    @BindView(R.id.ck_we_chat)
    CheckBox ckWeChat;
    @BindView(R.id.line_we_chat)
    LinearLayout lineWeChat;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;

    /**
     * payMode holds either alipay or wxpay; its alipay default matches the box checked in
     * initView.
     */
    private String orderSn = "", payMoney = "", payMode = "alipay";

    @Override
    public void initView() {
        super.initView();
        setTitleText(getResources().getString(R.string.confirm_payment));
        ckAlipay.setChecked(true);
        // The starting intent must carry order_sn and pay_money; a missing extra gives null, which
        // the concatenation below renders as the text null after the yuan sign.
        orderSn = getIntent().getStringExtra("order_sn");
        payMoney = getIntent().getStringExtra("pay_money");
        tvPayMoney.setText("¥" + payMoney);
    }


    /**
     * The handler is created with the activity instance itself, so it exists before any lifecycle
     * method runs.
     */
    Handler handler = new ConfirmPayAlipayResultHandler(this);

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void payByAlipay(String payMode) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(activity, "token", ""));
        params.put("order_sn", orderSn);
        params.put("paymode", payMode);
        // Alipay uses getPayInfo and ConfirmPayUrlCallback; the request is tagged with this
        // activity's hash code.
        RetrofitClient.create(ApiService.class).getPayInfo(RequestBodies.buildJsonBody(params))
                .enqueue(hashCode(), new ConfirmPayUrlCallback(this, this));
    }

    /**
     * WeChat uses getConfirmPayInfo (the WeChat pay fields), with the same three parameters.
     */
    private void payByWeChat(String payMode) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(activity, "token", ""));
        params.put("order_sn", orderSn);
        params.put("paymode", payMode);
        RetrofitClient.create(ApiService.class).getConfirmPayInfo(RequestBodies.buildJsonBody(params))
                .enqueue(hashCode(), new ConfirmPayWechatCallback(this, this));
    }


    @OnClick({R.id.line_alipay, R.id.line_we_chat, R.id.tv_confirm_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_alipay:
                payMode = "alipay";
                // Both boxes are set explicitly on every tap, so exactly one stays checked.
                ckAlipay.setChecked(true);
                ckWeChat.setChecked(false);
                break;
            case R.id.line_we_chat:
                payMode = "wxpay";
                ckAlipay.setChecked(false);
                ckWeChat.setChecked(true);
                break;
            case R.id.tv_confirm_pay:
                // Any payMode other than the two known values sends no request, but only those two
                // values are ever assigned.
                if (payMode.equals("alipay")) {
                    payByAlipay(payMode);
                } else if (payMode.equals("wxpay")) {
                    payByWeChat(payMode);
                }
                break;
        }
    }
}
