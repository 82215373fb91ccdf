// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk 6.x), a sign-in and billing service that
// cannot run here: the command type of a payment.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
