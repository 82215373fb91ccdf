/*
 * Finds PointsFragment's list and refresh layout by id under the given root and assigns them to
 * the fragment's fields. A lookup fails if the id is missing or the view has the wrong type.
 * unbind clears both fields again.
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

public class PointsFragment_ViewBinding implements Unbinder {
    private PointsFragment target;

    @UiThread
    public PointsFragment_ViewBinding(PointsFragment target, View source) {
        this.target = target;

        target.rlPoints = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rlPoints'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointsFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the callbacks see refreshLayout as null and skip their UI work.
        target.rlPoints = null;
        target.refreshLayout = null;
    }
}
