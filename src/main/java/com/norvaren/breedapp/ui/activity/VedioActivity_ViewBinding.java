/*
 * Links `VedioActivity`'s recycler view and refresh layout to views found under the source view,
 * and clears both on unbind. The constructor must run before the activity uses these fields, and
 * `unbind` may run only once.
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

public class VedioActivity_ViewBinding implements Unbinder {
  private VedioActivity target;

  @UiThread
  public VedioActivity_ViewBinding(VedioActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws, with the quoted field name in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VedioActivity target = this.target;
    // A repeated `unbind` throws because the first call already nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
