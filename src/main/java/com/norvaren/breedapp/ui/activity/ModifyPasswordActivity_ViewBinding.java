/*
 * The constructor must run on the UI thread, with the inflated layout as source. Each required
 * lookup throws if its id is missing, and the quoted description names the field or method in the
 * message. Views that get listeners are kept in fields, because unbind still needs them after
 * target has been cleared.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

/**
 * Binds ModifyPasswordActivity's fields; tv_obtain_code and tv_submit both click through to
 * onClick. unbind() reverses every assignment made here.
 */
public class ModifyPasswordActivity_ViewBinding implements Unbinder {
    private ModifyPasswordActivity target;
    private View viewObtainCode;
    private View viewSubmit;

    @UiThread
    public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
        target.etNewPas = Utils.findRequiredViewAsType(source, R.id.et_new_pas, "field 'etNewPas'", EditText.class);
        target.etConfirmPas = Utils.findRequiredViewAsType(source, R.id.et_confirm_pas, "field 'etConfirmPas'", EditText.class);
        // tv_obtain_code is looked up once. It serves as the tvObtainCode field, after a check
        // that it is a TextView, and as a click target.
        view = Utils.findRequiredView(source, R.id.tv_obtain_code, "field 'tvObtainCode' and method 'onClick'");
        target.tvObtainCode = Utils.castView(view, R.id.tv_obtain_code, "field 'tvObtainCode'", TextView.class);
        viewObtainCode = view;
        view.setOnClickListener(new ModifyPasswordObtainCodeClickListener(this, target));
        // tv_submit has no field in the activity, so this binding is the only place it is kept.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new ModifyPasswordSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPasswordActivity target = this.target;
        // A repeated unbind fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMobile = null;
        target.etVerificationCode = null;
        target.etNewPas = null;
        target.etConfirmPas = null;
        target.tvObtainCode = null;

        // Clearing each listener removes the view's reference to a listener that holds the
        // activity.
        viewObtainCode.setOnClickListener(null);
        viewObtainCode = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
