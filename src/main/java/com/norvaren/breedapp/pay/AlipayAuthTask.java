/*
 * Runs on its own thread, calls the Alipay SDK's PayTask.payV2 with the auth string, and passes
 * the resulting map to the handler as message 0.
 */
package com.norvaren.breedapp.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

final class AlipayAuthTask implements Runnable {
    final Activity activity;
    final String authInfo;
    final Handler handler;
    
    AlipayAuthTask(Activity activity, String authInfo, Handler handler) {
        this.activity = activity;
        this.authInfo = authInfo;
        this.handler = handler;
    }
    
    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // The call blocks until the SDK returns, so it must stay off the main thread.
        Map<String, String> result = alipay.payV2(authInfo, true);
        Log.i("msp", result.keySet().toString());
        
        Message msg = new Message();
        msg.what = 0;
        msg.obj = result;
        handler.sendMessage(msg);
    }
}
