/*
 * Binds a click to SubmitOrderActivity through ButterKnife's debouncing base class, which calls
 * doClick only for the clicks it accepts.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands the clicked view to SubmitOrderActivity.onClick after the debouncing base class filters
 * repeat clicks.
 */
class SubmitOrderAlipayClickListener extends DebouncingOnClickListener {
    final SubmitOrderActivity_ViewBinding binding;
    final SubmitOrderActivity activity;

    SubmitOrderAlipayClickListener(SubmitOrderActivity_ViewBinding binding, SubmitOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The address, coupon, distribution and WeChat listeners share this target, so the passed
        // view is what identifies this click.
        activity.onClick(view);
    }
}
