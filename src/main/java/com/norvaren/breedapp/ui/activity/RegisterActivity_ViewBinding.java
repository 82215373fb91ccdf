/*
 * Binds RegisterActivity's views by id from the source view into the activity's fields. Clicks on
 * the get-code and register views are routed to target.onClick through ButterKnife's
 * DebouncingOnClickListener. unbind reverses all of this: it nulls every bound field, detaches
 * both listeners, and may succeed only once.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View obtainCodeView;

  private View registerView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted text names the field in that error.
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // Each clickable view is looked up once, then both cast into its field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_obtain_code, "field 'tvObtainCode' and method 'onClick'");
    target.tvObtainCode = Utils.castView(view, R.id.tv_obtain_code, "field 'tvObtainCode'", TextView.class);
    obtainCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so it keeps the activity reachable until unbind
        // removes it.
        target.onClick(v);
      }
    });
    target.etPas = Utils.findRequiredViewAsType(source, R.id.et_pas, "field 'etPas'", EditText.class);
    target.etConfirmPas = Utils.findRequiredViewAsType(source, R.id.et_confirm_pas, "field 'etConfirmPas'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_realName, "field 'etRealName'", EditText.class);
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // After a first unbind target is null, so a second call fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhone = null;
    target.etPhoneNum = null;
    target.etVerificationCode = null;
    target.tvObtainCode = null;
    target.etPas = null;
    target.etConfirmPas = null;
    target.tvRegister = null;
    target.etRealName = null;
    target.etInvitationCode = null;

    // Removing the listeners drops the views' references to the captured activity.
    obtainCodeView.setOnClickListener(null);
    obtainCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
