/*
 * Shows the phone-and-password login screen and sends a login request once the input passes local
 * checks. A click on the login text goes through login, which toasts the first failed check and
 * stops there. When all checks pass, requestLogin posts both values as a JSON body, and
 * LoginCallback handles the reply. The register and forgot-password texts only open their pages.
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

import com.norvaren.breedapp.MyApplication;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.CommonUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_pas)
    EditText etPas;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_pas)
    TextView tvForgetPas;

    private void requestLogin(String mobile, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        // The call is tagged with this activity's hashCode, and LoginCallback receives this
        // activity for both of its arguments.
        RetrofitClient.create(ApiService.class).login(RequestBodies.buildJsonBody(map))
                .enqueue(hashCode(), new LoginCallback(this, this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        // The login screen hides both the title bar and the bar set through setBarVisibility, and
        // stores 0 as the screen height in MyApplication.
        getTitleBar().setVisibility(View.GONE);
        setBarVisibility(View.GONE);
        MyApplication.setScreenHeight(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.login_tv, R.id.tv_register, R.id.tv_forget_pas})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_tv:
                // Both inputs are trimmed first, so text made only of spaces counts as empty.
                login(etPhoneNum.getText().toString().trim(), etPas.getText().toString().trim());
                break;
            case R.id.tv_register:
                openPage(RegisterActivity.class);
                break;
            case R.id.tv_forget_pas:
                openPage(ForgetPasswordActivity.class);
                break;
        }
    }

    public void login(String phone, String password) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(activity, getResources().getString(R.string.phone_not_empty));
            return;
        }
        // The format check runs only after the empty check, so an empty phone gets the not-empty
        // message rather than the format one.
        if (!CommonUtils.isMobileNumber(phone)) {
            ToastUtils.showToast(activity, getResources().getString(R.string.phone_format_error));
            return;
        }

        // The password is only checked for emptiness; no length or format rule applies here.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(activity, getResources().getString(R.string.password_not_empty));
            return;
        }


        requestLogin(phone, password);

    }

}
