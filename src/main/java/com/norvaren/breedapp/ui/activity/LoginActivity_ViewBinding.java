/*
 * Binds LoginActivity's phone icon, two input fields and three clickable texts, and gives each of
 * the three texts its own click listener. The clickable views are also kept in this binding's
 * fields. That way unbind can still reach them to detach their listeners after the activity's
 * fields are cleared. The constructor must run before unbind, and unbind may run only once.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * These three references are used only in unbind, because by then the matching fields on the
     * activity have already been set to null.
     */
    private View loginView;
    private View registerView;
    private View forgetPasswordView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.etPas = Utils.findRequiredViewAsType(source, R.id.et_pas, "field 'etPas'", EditText.class);
        // The lookup is split into findRequiredView and castView so the same view can be stored in
        // the field and given a listener.
        view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onClick'");
        target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
        loginView = view;
        // Each listener is given both this binding and the activity.
        view.setOnClickListener(new LoginButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        registerView = view;
        view.setOnClickListener(new LoginRegisterClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_forget_pas, "field 'tvForgetPas' and method 'onClick'");
        target.tvForgetPas = Utils.castView(view, R.id.tv_forget_pas, "field 'tvForgetPas'", TextView.class);
        forgetPasswordView = view;
        view.setOnClickListener(new LoginForgetPasswordClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhone = null;
        target.etPhoneNum = null;
        target.etPas = null;
        target.loginTv = null;
        target.tvRegister = null;
        target.tvForgetPas = null;


        // Removing each listener means the views no longer hold a reference to the binding or the
        // activity.
        loginView.setOnClickListener(null);
        loginView = null;

        registerView.setOnClickListener(null);
        registerView = null;

        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
    }
}
