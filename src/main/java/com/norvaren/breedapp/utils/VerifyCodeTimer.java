/*
 * Countdown for a send-code button: while it runs, the button is disabled and shows the seconds
 * left; when it ends, the hint text is read from resources and the button is enabled again.
 */
package com.norvaren.breedapp.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.norvaren.breedapp.R;

//倒计时工具类
public class VerifyCodeTimer extends CountDownTimer {
    private Activity activity;
    private TextView sendButton;

    /**
     * As with any CountDownTimer, nothing happens until start() is called.
     */
    public VerifyCodeTimer(Activity activity, long millisInFuture, long countDownInterval, TextView sendButton) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.sendButton = sendButton;
    }

    @SuppressLint("NewApi")
    @Override //计时过程显示
    public void onTick(long millisUntilFinished) {
        sendButton.setClickable(false);
        // Integer division truncates, so 59,500 ms left shows "59s 后重发".
        sendButton.setText(millisUntilFinished / 1000 + "s 后重发");
    }

    @SuppressLint("NewApi")
    @Override    //计时完毕时触发
    public void onFinish() {
        sendButton.setText(activity.getResources().getString(R.string.verity_get_code_hint));
        sendButton.setClickable(true);
    }

}
