/*
 * One of several ButterKnife click listeners for SubmitOrderActivity. DebouncingOnClickListener
 * decides whether a click passes, and doClick hands the view to the activity's shared onClick.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click, with its view, to SubmitOrderActivity.onClick. Quick repeat clicks
 * are dropped by the base class.
 */
class SubmitOrderAddressClickListener extends DebouncingOnClickListener {
    final SubmitOrderActivity_ViewBinding binding;
    final SubmitOrderActivity activity;

    SubmitOrderAddressClickListener(SubmitOrderActivity_ViewBinding binding, SubmitOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Several listeners call this same onClick, so the view is its only way to tell them
        // apart.
        activity.onClick(view);
    }
}
