/*
 * Copies the server's signed values one-for-one into a PayReq and hands it to the shared
 * MyApplication.wxApi, which must be set up before pay runs. Nothing is checked or changed here,
 * and sendReq's boolean is dropped, so pay gives callers no sign of whether the request left the
 * app.
 */
package com.norvaren.breedapp.pay;

import android.app.Activity;

import com.norvaren.breedapp.MyApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Sends the signed pay fields from the server to WeChat. The answer comes back to
 * wxapi.WXPayEntryActivity.
 */
public class WechatPayUtils {
    public static void pay(Activity activity, String appid, String partnerid, String prepayid, String noncestr,
                           String timestamp, String packageValue, String sign) {
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.packageValue = packageValue;
        req.sign = sign;
        MyApplication.wxApi.sendReq(req);
    }
}
