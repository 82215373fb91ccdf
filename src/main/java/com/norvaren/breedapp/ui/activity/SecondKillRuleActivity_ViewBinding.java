/*
 * Binds the web view and progressBar1 of SecondKillRuleActivity by id, and throws through
 * Utils.findRequiredViewAsType if either is missing or of the wrong type. unbind clears target
 * first, so a repeated call throws, then nulls both fields.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;

public class SecondKillRuleActivity_ViewBinding implements Unbinder {
  private SecondKillRuleActivity target;

  @UiThread
  public SecondKillRuleActivity_ViewBinding(SecondKillRuleActivity target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondKillRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.progressBar1 = null;
  }
}
