/*
 * Looks up MyCouponListYesFragment's refresh layout and recycler by id when the view is bound, and
 * nulls both fields on unbind.
 */
package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCouponListYesFragment_ViewBinding implements Unbinder {
  private MyCouponListYesFragment target;

  @UiThread
  public MyCouponListYesFragment_ViewBinding(MyCouponListYesFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponListYesFragment target = this.target;
    // Calling unbind twice throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
