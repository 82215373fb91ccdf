/*
 * Binds InformationActivity's recycler view and refresh layout from the given source view and
 * clears them again in unbind. A binding object may be unbound only once, because a second call
 * finds target null and throws.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  //解绑资源
  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind call fail the check
    // above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
