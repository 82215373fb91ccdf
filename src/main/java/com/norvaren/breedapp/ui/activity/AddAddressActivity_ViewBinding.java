/*
 * Butter Knife binding that finds the form's views by id, stores them in the activity's fields and
 * wires the address and submit views to its onClick. It keeps those two clickable views so unbind
 * can detach their listeners. unbind may run only once per binding.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View addressView;

  private View submitView;

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // The address view is both a field and a click target, so it is found once, then cast, and the
    // plain View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etDetailsAddress = Utils.findRequiredViewAsType(source, R.id.et_details_address, "field 'etDetailsAddress'", EditText.class);
    // ckDefault is bound but has no click or checked listener wired here.
    target.ckDefault = Utils.findRequiredViewAsType(source, R.id.ck_default, "field 'ckDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etMobile = null;
    target.tvAddress = null;
    target.etDetailsAddress = null;
    target.ckDefault = null;
    target.btnSubmit = null;

    // Listeners are cleared so the views no longer refer to the activity after unbinding.
    addressView.setOnClickListener(null);
    addressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
