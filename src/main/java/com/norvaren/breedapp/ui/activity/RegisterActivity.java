/*
 * Registration screen that collects phone, SMS code, password twice, user name and invitation
 * code. The get-code button checks the phone number, starts the VerifyCodeTimer countdown on
 * tvObtainCode and sends the SMS request. The register button trims all six fields, checks them in
 * a fixed order and only then posts the registration. Both requests pass the activity's hashCode
 * as the first enqueue argument and are answered by RegisterSmsCallback and RegisterCallback. The
 * timer is built in initView and cancelled in onDestroy.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_confirm_pas)
    EditText etConfirmPas;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_pas)
    EditText etPas;
    @BindView(R.id.tv_obtain_code)
    TextView tvObtainCode;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_realName)
    EditText etRealName;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;

    /**
     * Stays null until initView builds it; onClick and onDestroy both dereference it, so initView
     * must run first.
     */
    private VerifyCodeTimer countDownTimer = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        // The form shows neither the title bar nor the other bar that BaseActivity provides.
        getTitleBar().setVisibility(View.GONE);
        setBarVisibility(View.GONE);
        //初始化验证码倒计时
        countDownTimer = new VerifyCodeTimer(activity, AppConfig.timeoutMs, AppConfig.delayMs, tvObtainCode);
    }


    @OnClick({R.id.tv_obtain_code, R.id.tv_register})
    public void onClick(View view) {
        // One handler serves both buttons, told apart by view id.
        switch (view.getId()) {
            case R.id.tv_obtain_code:
                // The phone is trimmed first, so whitespace-only input counts as empty. The
                // countdown starts before the SMS request is enqueued and does not depend on its
                // result.
                if (TextUtils.isEmpty(etPhoneNum.getText().toString().trim())) {
                    ToastUtils.showToast(activity, getResources().getString(R.string.input_phone_num));
                } else if (!CommonUtils.isMobileNumber(etPhoneNum.getText().toString().trim())) {
                    ToastUtils.showToast(activity, getResources().getString(R.string.true_phone_num));

                } else {
                    //开启定时器
                    countDownTimer.start();
                    //请求验证码接口
                    requestVerificationCode(etPhoneNum.getText().toString().trim());
                }
                break;

            // All six values are trimmed before checking, so spaces around a password are not part
            // of it.
            case R.id.tv_register:
                //调用注册
                checkAndRegister(etPhoneNum.getText().toString().trim(),
                        etVerificationCode.getText().toString().trim(),
                        etPas.getText().toString().trim(),
                        etConfirmPas.getText().toString().trim(),
                        etRealName.getText().toString().trim(),
                        etInvitationCode.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks on tvObtainCode once the screen is gone.
        super.onDestroy();
        /**取消定时器*/
        countDownTimer.cancel();
    }

    /**
     * 发送验证码
     *
     * @param mobile 手机号
     */
    private void requestVerificationCode(String mobile) {
        //请求参数
        Map<String, String> params = new HashMap<>();
        // Only the trimmed mobile number is sent; RequestBodies turns the map into a JSON body.
        params.put("mobile", mobile);

        //设置请求方式、链接、参数
        RetrofitClient.create(ApiService.class)
                .sendSms(RequestBodies.buildJsonBody(params))
                //设置回调
                .enqueue(hashCode(), new RegisterSmsCallback(this, this));
    }

    /**
     * 校验数据并请求注册
     *
     * @param phone           手机号
     * @param code            验证码
     * @param password        密码
     * @param confirmPassword 确认密码
     * @param realName        用户名
     * @param invitationCode  邀请码
     */
    private void checkAndRegister(String phone, String code, String password, String confirmPassword, String realName, String invitationCode) {
        // The checks run in order and only the first failure is reported. For example, with a
        // valid phone, an empty code and mismatched passwords, only the input_verification_code
        // toast appears. The password comparison is exact and case-sensitive after trimming. The
        // invitation code is never checked, so it may be empty.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(activity, getResources().getString(R.string.input_phone_num));
        } else if (!CommonUtils.isMobileNumber(phone)) {
            ToastUtils.showToast(activity, getResources().getString(R.string.true_phone_num));
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(activity, getResources().getString(R.string.input_verification_code));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(activity, getResources().getString(R.string.input_password));
        } else if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showToast(activity, getResources().getString(R.string.input_confirm_password_hint));
        } else if (!confirmPassword.equals(password)) {
            ToastUtils.showToast(activity, getResources().getString(R.string.password_and_confirm_password_no));
        } else if (TextUtils.isEmpty(realName)) {
            ToastUtils.showToast(activity, "请输入用户名");
        } else {
            register(phone, code, password, confirmPassword, realName, invitationCode);
        }
    }

    /**
     * 注册
     *
     * @param mobile          手机号
     * @param code            验证码
     * @param password        密码
     * @param confirmPassword 确认密码
     * @param realName        用户名
     * @param invitationCode  邀请码
     */
    private void register(String mobile, String code, String password, String confirmPassword, String realName, String invitationCode) {
        //请求参数
        Map<String, String> params = new HashMap<>();
        // The request keys differ from the field names: the user name goes out as "username" and
        // the invitation code as "marcode".
        params.put("username", realName);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        params.put("marcode", invitationCode);
        //设置请求方式、链接、参数
        RetrofitClient.create(ApiService.class)
                .register(RequestBodies.buildJsonBody(params))
                //设置回调
                .enqueue(hashCode(), new RegisterCallback(this, this));

    }


}
