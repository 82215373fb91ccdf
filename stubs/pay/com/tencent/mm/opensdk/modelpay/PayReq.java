// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk 6.x), a sign-in and billing service that
// cannot run here: the signed payment request the app fills from its server's answer.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
