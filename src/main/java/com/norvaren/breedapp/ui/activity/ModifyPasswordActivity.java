/*
 * Runs the change-password screen in two steps. Tapping tv_obtain_code checks the mobile number,
 * starts the resend countdown and asks the server to text a code. Tapping tv_submit checks all
 * four fields in a fixed order and only then sends the mobile, the code and the new password. Both
 * requests are JSON bodies built from a string map, tagged with this activity's hashCode(), and
 * given this activity as the callback's loading view. The timer is created in initView and
 * cancelled in onDestroy.
 */
package com.norvaren.breedapp.ui.activity;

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

/**
 * Change-password screen. It requests an SMS code for the mobile number, then submits the new
 * password with that code.
 */
public class ModifyPasswordActivity extends BaseActivity {
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.et_new_pas)
    EditText etNewPas;
    @BindView(R.id.et_confirm_pas)
    EditText etConfirmPas;
    @BindView(R.id.tv_obtain_code)
    TextView tvObtainCode;

    private VerifyCodeTimer codeTimer = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("修改密码");
        // The timer is given tvObtainCode, the same view whose click starts it, along with the
        // AppConfig timeout and delay values.
        this.codeTimer = new VerifyCodeTimer(this.activity, AppConfig.timeoutMs, AppConfig.delayMs, this.tvObtainCode);
    }

    @OnClick({R.id.tv_obtain_code, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_obtain_code:
                // The mobile text is trimmed before every check and before sending, so surrounding
                // spaces never reach the server.
                if (TextUtils.isEmpty(this.etMobile.getText().toString().trim())) {
                    ToastUtils.showToast(this.activity, getResources().getString(R.string.please_input_phoneNum));
                } else if (CommonUtils.isMobileNumber(this.etMobile.getText().toString().trim())) {
                    // The countdown starts before the request is queued and does not depend on
                    // whether the request succeeds.
                    this.codeTimer.start();
                    sendVerificationCode(this.etMobile.getText().toString().trim());
                } else {
                    ToastUtils.showToast(this.activity, getResources().getString(R.string.phoneNum_error));
                }
                break;
            case R.id.tv_submit:
                checkAndSubmit(this.etMobile.getText().toString().trim(), this.etVerificationCode.getText().toString().trim(), this.etNewPas.getText().toString().trim(), this.etConfirmPas.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /** 校验输入后提交新密码 */
    private void checkAndSubmit(String mobile, String code, String password, String confirmPassword) {
        // Checks run from top to bottom and stop at the first failure, showing one toast. For
        // example, a valid mobile and code with password "abc" and confirmation "abd" fall through
        // to the last branch, show password_not_equally and send nothing.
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
            resetPassword(mobile, code, password);
        } else {
            ToastUtils.showToast(this.activity, getResources().getString(R.string.password_not_equally));
        }
    }

    private void sendVerificationCode(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // Only the mobile is sent. ModifyPasswordSmsCallback handles the reply and receives this
        // activity both as its owner and as its loading view.
        RetrofitClient.create(ApiService.class).sendSms(RequestBodies.buildJsonBody(map)).enqueue(hashCode(), new ModifyPasswordSmsCallback(this, this));
    }

    private void resetPassword(String mobile, String code, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password", password);
        // The trimmed password goes out under the key "password", and ModifyPasswordCallback
        // receives the reply.
        RetrofitClient.create(ApiService.class).resetPassword(RequestBodies.buildJsonBody(map)).enqueue(hashCode(), new ModifyPasswordCallback(this, this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep running against tvObtainCode after the screen is
        // gone.
        this.codeTimer.cancel();
    }
}
