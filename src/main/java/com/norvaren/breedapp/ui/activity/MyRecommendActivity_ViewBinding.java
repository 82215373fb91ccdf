/*
 * Looks up iv_bg in the inflated layout and assigns it to MyRecommendActivity.ivBg. It throws if
 * the id is absent or the view is not an ImageView. unbind clears target before the field, so a
 * second unbind throws instead of running again.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

/**
 * Binds the QR code image. No click listeners are set, so unbind only nulls the field.
 */
public class MyRecommendActivity_ViewBinding implements Unbinder {
  private MyRecommendActivity target;

  @UiThread
  public MyRecommendActivity_ViewBinding(MyRecommendActivity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
  }
}
