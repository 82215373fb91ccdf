/*
 * Binds HotSalesFragment's three view fields from source and sets them back to null in unbind().
 * If an id is missing or has the wrong type, Utils.findRequiredViewAsType throws.
 */
package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotSalesFragment_ViewBinding implements Unbinder {
    private HotSalesFragment target;

    @UiThread
    public HotSalesFragment_ViewBinding(HotSalesFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HotSalesFragment target = this.target;
        // target is checked and then cleared before the fields are nulled. A second unbind()
        // therefore throws IllegalStateException, and the fields are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.frameLayout = null;
        target.refreshLayout = null;
    }
}
