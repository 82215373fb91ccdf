/*
 * Runs the password-reset screen for a mobile number, in two steps. Tapping the code button checks
 * the number, starts a countdown on that button and posts the number to sendSms. Tapping submit
 * trims and checks the four inputs in a fixed order, then posts the mobile number, code and new
 * password as a JSON body to forgetPassword. Both requests pass the activity's hashCode() and a
 * callback object that gets the activity twice. The countdown timer is built in initView and
 * cancelled in onDestroy.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.CommonUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.norvaren.breedapp.utils.VerifyCodeTimer;
import com.xcheng.retrofit.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.et_confirm_pas)
    EditText etConfirmPas;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_new_pas)
    EditText etNewPas;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_obtain_code)
    TextView tvObtainCode;

    /**
     * Stays null until initView builds it with the AppConfig timings and the code button.
     * onDestroy cancels it.
     */
    private VerifyCodeTimer codeTimer = null;

    /**
     * The request body carries only mobile, code and password. The new password and its
     * confirmation were already compared in checkAndSubmit, so only matching values get here.
     */
    private void resetPassword(String mobile, String code, String password, String confirmPassword) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        // Sent the same way as sendVerificationCode. The result is handled by
        // ForgetPasswordResetCallback, not by this method.
        RetrofitClient.create(ApiService.class).forgetPassword(RequestBodies.buildJsonBody(params)).enqueue(hashCode(), new ForgetPasswordResetCallback(this, this));
    }

    /** 校验输入后提交新密码 */
    private void checkAndSubmit(String mobile, String code, String password, String confirmPassword) {
        // The checks run top to bottom, and the first one that fails shows its toast and ends the
        // method. For example, a valid mobile number with an empty code shows
        // input_verification_code, and the passwords are never looked at.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(this.activity, getResources().getString(R.string.please_input_phoneNum));
        } else if (!CommonUtils.isMobileNumber(mobile)) {
            ToastUtils.showToast(this.activity, getResources().getString(R.string.phoneNum_error));
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this.activity, getResources().getString(R.string.input_verification_code));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(this.activity, getResources().getString(R.string.please_input_newPassword));
        } else if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showToast(this.activity, getResources().getString(R.string.please_confirm_password));
        } else if (confirmPassword.equals(password)) {
            resetPassword(mobile, code, password, confirmPassword);
        } else {
            ToastUtils.showToast(this.activity, getResources().getString(R.string.password_not_equally));
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getResources().getString(R.string.forget_password));
        // The countdown length and tick interval come from AppConfig.timeoutMs and
        // AppConfig.delayMs, and the countdown is drawn on tvObtainCode.
        this.codeTimer = new VerifyCodeTimer(this.activity, AppConfig.timeoutMs, AppConfig.delayMs, this.tvObtainCode);
    }

    @OnClick({R.id.tv_obtain_code, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_obtain_code:
                // The text is trimmed first, so a number made only of spaces counts as empty and
                // gets the same toast as a blank field.
                if (TextUtils.isEmpty(this.etMobile.getText().toString().trim())) {
                    ToastUtils.showToast(this.activity, getResources().getString(R.string.please_input_phoneNum));
                    return;
                } else if (CommonUtils.isMobileNumber(this.etMobile.getText().toString().trim())) {
                    // The countdown starts before the SMS request is sent, and it runs whether
                    // that request later succeeds or fails.
                    this.codeTimer.start();
                    sendVerificationCode(this.etMobile.getText().toString().trim());
                    return;
                } else {
                    ToastUtils.showToast(this.activity, getResources().getString(R.string.phoneNum_error));
                    return;
                }
            case R.id.tv_submit:
                // All four fields are trimmed before they are checked, so leading and trailing
                // spaces in the passwords are dropped from what gets sent.
                checkAndSubmit(this.etMobile.getText().toString().trim(), this.etVerificationCode.getText().toString().trim(), this.etNewPas.getText().toString().trim(), this.etConfirmPas.getText().toString().trim());
                return;
            default:
                return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps the countdown from updating the code button after the screen is
        // gone.
        this.codeTimer.cancel();
    }

    private void sendVerificationCode(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        RetrofitClient.create(ApiService.class).sendSms(RequestBodies.buildJsonBody(params)).enqueue(hashCode(), new ForgetPasswordSmsCallback(this, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }
}
