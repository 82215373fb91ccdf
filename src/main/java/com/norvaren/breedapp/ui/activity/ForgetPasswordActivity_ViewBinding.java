/*
 * Connects ForgetPasswordActivity to its layout through ButterKnife. The constructor finds the
 * five views by id, writes them into the activity's fields, and attaches listener objects to the
 * code and submit views. unbind undoes this: it nulls the activity's fields and removes both
 * listeners. unbind may run only once, because the target reference is cleared on the first call.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;
    private View viewObtainCode;
    private View viewSubmit;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity forgetPasswordActivity, View source) {
        this.target = forgetPasswordActivity;
        forgetPasswordActivity.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        forgetPasswordActivity.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
        // The code view is looked up once and then cast. That single view fills the tvObtainCode
        // field and also gets the click listener, and it is kept in viewObtainCode so unbind can
        // detach the listener.
        View view = Utils.findRequiredView(source, R.id.tv_obtain_code, "field 'tvObtainCode' and method 'onClick'");
        forgetPasswordActivity.tvObtainCode = Utils.castView(view, R.id.tv_obtain_code, "field 'tvObtainCode'", TextView.class);
        this.viewObtainCode = view;
        view.setOnClickListener(new ForgetPasswordCodeClickListener(this, forgetPasswordActivity));
        forgetPasswordActivity.etNewPas = Utils.findRequiredViewAsType(source, R.id.et_new_pas, "field 'etNewPas'", EditText.class);
        forgetPasswordActivity.etConfirmPas = Utils.findRequiredViewAsType(source, R.id.et_confirm_pas, "field 'etConfirmPas'", EditText.class);
        // The submit view has no field in the activity, only a click handler. Its reference is
        // kept so unbind can clear that listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        this.viewSubmit = view;
        view.setOnClickListener(new ForgetPasswordSubmitClickListener(this, forgetPasswordActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPasswordActivity forgetPasswordActivity = this.target;
        // target becomes null on the first unbind, so a second call throws IllegalStateException
        // instead of clearing things twice.
        if (forgetPasswordActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        forgetPasswordActivity.etMobile = null;
        forgetPasswordActivity.etVerificationCode = null;
        forgetPasswordActivity.tvObtainCode = null;
        forgetPasswordActivity.etNewPas = null;
        forgetPasswordActivity.etConfirmPas = null;
        // Removing the listeners drops the views' references to listener objects that hold the
        // activity.
        this.viewObtainCode.setOnClickListener(null);
        this.viewObtainCode = null;
        this.viewSubmit.setOnClickListener(null);
        this.viewSubmit = null;
    }
}
