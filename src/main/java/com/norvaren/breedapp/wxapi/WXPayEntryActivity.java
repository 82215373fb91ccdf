/*
 * Receives the WeChat SDK's callback. handleIntent parses the intent this screen was started or
 * reused with and calls onResp. onResp turns a payment result into one of three strings, posts it
 * through EventBusHelper, and closes the screen. Any response, payment or not, finishes the
 * screen.
 */
package com.norvaren.breedapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.manager.EventBusHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat starts this screen with the payment's answer. errCode 0 posts "pay_finish", -2 (cancelled)
 * "pay_cancel", anything else "pay_error"; then the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api object is created per screen with the app id and serves only to dispatch intents
        // to this handler.
        api = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step when the screen is reused, and the new intent is
        // handled like the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                EventBusHelper.post("pay_finish");
            } else if (resp.errCode == -2) {
                EventBusHelper.post("pay_cancel");
            } else {
                EventBusHelper.post("pay_error");
            }
        }
        finish();
    }
}
