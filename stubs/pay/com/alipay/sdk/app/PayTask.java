// Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK (alipaysdk-android 15.8.x), a billing
// service that cannot run here. payV2 reaches no Alipay app or server: it answers "not paid", the map
// Alipay gives when the user cancels (resultStatus 6001). Only a test's own call to answerPaid(true)
// makes it answer paid (9000); nothing in the app calls answerPaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean paid;

    public PayTask(Activity activity) {
    }

    // for tests only
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /**
     * Returns at once without blocking, unlike the SDK's payV2, which waits while the user pays in
     * Alipay.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (paid) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
