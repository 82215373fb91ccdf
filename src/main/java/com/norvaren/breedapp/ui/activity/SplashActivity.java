/*
 * Runs the launch screen: a 4000 ms ring counts back to zero, then MainActivity opens with a slide
 * and the splash finishes. Back presses are swallowed so the countdown can't be left with back. On
 * Android 6.0 and above, each onResume asks PermissionManager for the camera, storage and
 * phone-state permissions, and the system's answer is passed back to PermissionManager so
 * SplashPermissionCallback can react.
 */
package com.norvaren.breedapp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvaren.breedapp.MainActivity;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.permission.PermissionManager;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.view.CountDownProgressBar;

/**
 * 类描述：启动页
 */
public class SplashActivity extends AppCompatActivity implements CountDownProgressBar.OnCountdownListener {
   @BindView(R.id.iv_image)
   ImageView ivImage;
    @BindView(R.id.countDownProgressBar)
    CountDownProgressBar countDownProgressBar;
    @BindView(R.id.ll_progress_bar)
    LinearLayout llProgressBar;
    @BindView(R.id.status_tv)
    TextView statusTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        countDownProgressBar.setOutLineColor(getResources().getColor(R.color.splash_outline));
        countDownProgressBar.setInCircleColor(getResources().getColor(R.color.bg_splash_circle));
        countDownProgressBar.setProgressColor(getResources().getColor(R.color.white));
        countDownProgressBar.setProgressLineWidth(DensityUtils.dp2px(this,2.0F));
        // The countdown lasts 4000 ms, and COUNT_BACK makes the progress fall toward 0, which
        // onCountdownFinished waits for.
        countDownProgressBar.setTimeMillis(4000L);
        countDownProgressBar.setProgressType(CountDownProgressBar.ProgressType.COUNT_BACK);
        countDownProgressBar.start();
        // This activity is registered as the listener under id 0.
        countDownProgressBar.setProgressListener(0,this);

        // Taps on the progress area are handled by SplashClickListener, which receives this
        // activity.
        llProgressBar.setOnClickListener(new SplashClickListener(this));
    }
    @Override
    public void onCountdownFinished(int id, int countDownProgress) {
        // Only a progress of 0 ends the splash; any other value reported here is ignored.
        if (countDownProgress == 0) {
            countDownProgressBar.stop();
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);
            // finish() removes the splash from the back stack, so back from MainActivity does not
            // return here.
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super bypasses the superclass's back-key handling, so
        // back does nothing on this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 权限申请数组
     */
    protected String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets PermissionManager tell the callback passed in onResume which
        // permissions were granted.
        PermissionManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runtime permission requests exist only from Android 6.0 (M); the request repeats on
        // every resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionManager.getInstance().requestPermissions(this, permissions,
                    new SplashPermissionCallback(SplashActivity.this));
        }
    }
}
