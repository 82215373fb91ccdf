/*
 * Binds MainActivity's view fields: the constructor looks up each required view by id in the
 * source view and assigns it to the target, and unbind() sets those fields back to null. A binding
 * can be unbound once only.
 */
package com.norvaren.breedapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not the given class; the
    // quoted string names the field in that error.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rbHome, "field 'rbHome'", RadioButton.class);
    target.rbPoints = Utils.findRequiredViewAsType(source, R.id.rbPoints, "field 'rbPoints'", RadioButton.class);
    target.rbShopCart = Utils.findRequiredViewAsType(source, R.id.rbShopCart, "field 'rbShopCart'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rbMine, "field 'rbMine'", RadioButton.class);
    target.mainRadioGroup = Utils.findRequiredViewAsType(source, R.id.mainRadioGroup, "field 'mainRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.rbHome = null;
    target.rbPoints = null;
    target.rbShopCart = null;
    target.rbMine = null;
    target.mainRadioGroup = null;
  }
}
