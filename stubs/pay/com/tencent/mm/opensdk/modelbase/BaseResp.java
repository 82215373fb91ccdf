// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk 6.x), a sign-in and billing service that
// cannot run here: WeChat's answer, with its error code (0 done, -2 cancelled by the user, other failures).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}
