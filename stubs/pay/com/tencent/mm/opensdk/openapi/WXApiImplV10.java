// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk 6.x), a sign-in and billing service that
// cannot run here. No WeChat app is asked: sendReq of a PayReq answers "not paid" (errCode -2, the user
// cancelled) the way WeChat does, by starting the app's <package>.wxapi.WXPayEntryActivity with the
// answer in the Intent's extras; handleIntent reads it back and hands it to the event handler. Only a
// test's own call to answerPayWith(0) makes it answer paid; nothing in the app calls it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXApiImplV10 implements IWXAPI {
    private static int payErrCode = -2;

    private final Context context;

    WXApiImplV10(Context context) {
        this.context = context;
    }

    // for tests only: the errCode the next payments answer with (0 paid, -2 cancelled, -1 error)
    public static void answerPayWith(int errCode) {
        payErrCode = errCode;
    }

    /**
     * Ignores the appId; the SDK's registerApp registers it with WeChat.
     */
    @Override
    public void registerApp(String appId) {
    }

    // The app sends only PayReqs, on the application's context (hence the new task).
    @Override
    public void sendReq(BaseReq req) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
        intent.putExtra("_wxapi_baseresp_errcode", payErrCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        PayResp resp = new PayResp();
        // A missing extra reads as 0, paid; the SDK's handleIntent ignores intents WeChat did not
        // send.
        resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", 0);
        handler.onResp(resp);
    }
}
