/*
 * Turns the Alipay result map, posted as message.obj, into what the user sees. Handler's
 * no-argument constructor binds it to the creating thread's Looper, so it must be built on a
 * thread that has one, and messages run there. On success it toasts, posts "pay_finish" through
 * EventBusHelper and finishes ConfirmPayActivity.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.manager.EventBusHelper;
import com.norvaren.breedapp.pay.PayResult;
import com.norvaren.breedapp.utils.ToastUtils;

import java.util.Map;

class ConfirmPayAlipayResultHandler extends Handler {
    /**
     * Supplies the context, resources and finish(); the handler keeps this activity reachable
     * while messages wait in the queue.
     */
    final ConfirmPayActivity activity;

    ConfirmPayAlipayResultHandler(ConfirmPayActivity confirmPayActivity) {
        this.activity = confirmPayActivity;
    }

    @Override
    public void handleMessage(Message message) {
        // message.obj must be a Map. It is parsed before the what check, so every message needs
        // one.
        String resultStatus = new PayResult((Map) message.obj).getResultStatus();
        super.handleMessage(message);
        // Only what 0 is handled. "9000" posts "pay_finish" and closes the screen. "6001" and all
        // other statuses only show their own string.
        if (message.what == 0) {
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.pay_finish));
                EventBusHelper.post("pay_finish");
                this.activity.finish();
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // Cancellation leaves the activity open; only the toast text differs from the
                // error branch.
                ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.pay_cancel));
            } else {
                // Reached for any other status, including null when the map has no resultStatus
                // key.
                ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.pay_error));
            }
        }
    }
}
