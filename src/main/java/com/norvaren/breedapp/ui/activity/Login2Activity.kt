/*
 * Login screen that hides the shared header and bar, wires four views to one click handler, and
 * validates phone and password input. A tap on the login button trims both fields and hands them
 * to attemptLogin, which checks them in a fixed order and stops at the first failure with a toast.
 * Only input that passes every check reaches buildLoginParams. The register and forgot-password
 * buttons open their pages through openPage.
 */
package com.norvaren.breedapp.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.norvaren.breedapp.R
import com.norvaren.breedapp.base.BaseActivity
import com.norvaren.breedapp.utils.CommonUtils
import com.norvaren.breedapp.utils.ToastUtils
import com.martin.aspectj_module.SingleClick

class Login2Activity : BaseActivity(), View.OnClickListener {

    /**
     * These are assigned only in initView, and onClick dereferences them with !!, so initView must
     * run before any click.
     */
    private var phoneEdit: EditText? = null
    private var passwordEdit: EditText? = null

    lateinit var tvLogin: TextView
    lateinit var tvRegister: TextView
    lateinit var tvForgetPas: TextView
    lateinit var ivClose: ImageView

    /**
     *
     * 布局资源id
     */
    override fun getLayoutId(): Int = R.layout.activity_login2


    override fun initView() {
        super.initView()
        rl_head.visibility = View.GONE
        setBarVisibility(View.GONE)

        tvLogin = findViewById<TextView>(R.id.login_tv)!!
        tvRegister = findViewById<TextView>(R.id.tv_register)!!
        tvForgetPas = findViewById<TextView>(R.id.tv_forget_pas)!!
        ivClose = findViewById<ImageView>(R.id.iv_close)!!
        phoneEdit = findViewById(R.id.et_phone_num)
        passwordEdit = findViewById(R.id.et_pas)

        tvLogin.setOnClickListener(this)
        tvRegister.setOnClickListener(this)
        tvForgetPas.setOnClickListener(this)
        ivClose.setOnClickListener(this)
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_tv->{
                // Trimming removes every leading and trailing char at or below a space, so "
                // abc\t" becomes "abc".
                val phone = phoneEdit!!.text.toString().trim { it <= ' ' }
                val password = passwordEdit!!.text.toString().trim { it <= ' ' }
                attemptLogin(phone, password)
            }
            R.id.tv_register->{
                openPage(RegisterActivity::class.java)
            }
            R.id.tv_forget_pas->{
                openPage(ForgetPasswordActivity::class.java)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    private fun buildLoginParams(phone: String, password: String) {
        val params: MutableMap<String, String> = HashMap()
        params["phone"] = phone
        params["pas"] = password
    }

    private fun attemptLogin(phone: String, password: String) {
        // Each failed check shows one toast and returns. An empty phone never reaches the format
        // check, and the password is checked only after the phone is valid.
        if (TextUtils.isEmpty(phone)) { // 验证手机号
            ToastUtils.showToast(activity, resources.getString(R.string.toast_phone))
            return
        }
        // 验证手机号是否正确
        if (!CommonUtils.isMobileNumber(phone)) {
            ToastUtils.showToast(activity, resources.getString(R.string.toast_phone_err))
            return
        }
        // 验证密码
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(activity, resources.getString(R.string.toast_password))
            return
        }
        buildLoginParams(phone, password)

    }
}
