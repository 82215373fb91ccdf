/*
 * Listener for RefundActivity's sure view. Like RefundReasonViewClickListener, it leaves the
 * choice of action to RefundActivity.onClick, which tells the views apart by id. The binding is
 * stored but not read here.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks pass the base class's debounce, then reach RefundActivity.onClick with the clicked view.
 */
class RefundSureClickListener extends DebouncingOnClickListener {
    final RefundActivity_ViewBinding binding;
    final RefundActivity activity;

    RefundSureClickListener(RefundActivity_ViewBinding binding, RefundActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
