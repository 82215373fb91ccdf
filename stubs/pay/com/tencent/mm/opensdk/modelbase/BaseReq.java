// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk 6.x), a sign-in and billing service that
// cannot run here: a request sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
