package com.norvaren.breedapp.pay;

import android.app.Activity;
import android.os.Handler;

/**
 * Runs the Alipay SDK call on a background thread; the result map is posted to the handler as message 0.
 */
public class AlipayAuthLauncher {
    
    public static void startAuth(Activity activity, String authInfo, Handler handler) {
        AlipayAuthTask authTask = new AlipayAuthTask(activity, authInfo, handler);
        // Each call starts its own thread. Nothing here joins or cancels it, and the activity
        // stays referenced until run ends.
        Thread authThread = new Thread(authTask);
        authThread.start();
    }
}
