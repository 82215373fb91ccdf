// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk 6.x), a sign-in and billing service that
// cannot run here. No WeChat app is asked: sendReq of a PayReq answers "not paid" (errCode -2, the user
// cancelled) the way WeChat does, by starting the app's <package>.wxapi.WXPayEntryActivity with the
// PayResp in the Intent's extras; handleIntent reads it back and hands it to the event handler. Only a
// test's own call to answerPayWith(0) makes it answer paid; nothing in the app calls it.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXApiImplV10 implements IWXAPI {
    private static int payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    private final Context context;

    WXApiImplV10(Context context) {
        this.context = context;
    }

    // for tests only: the errCode the next payments answer with (0 paid, -2 cancelled, -1 error)
    public static void answerPayWith(int errCode) {
        payErrCode = errCode;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof PayReq)) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.errCode = payErrCode;
        resp.transaction = req.transaction;
        resp.prepayId = ((PayReq) req).prepayId;
        resp.extData = ((PayReq) req).extData;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || intent.getIntExtra("_wxapi_command_type", 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.fromBundle(intent.getExtras());
        handler.onResp(resp);
        return true;
    }
}
