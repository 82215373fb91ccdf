/*
 * Connects one bound view of SubmitOrderActivity to the activity's shared click handler.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to SubmitOrderActivity.onClick; the binding is held but not read here.
 */
class SubmitOrderCouponClickListener extends DebouncingOnClickListener {
    final SubmitOrderActivity_ViewBinding binding;
    final SubmitOrderActivity activity;

    /**
     * Both references are final and set once, so this listener always calls the same activity
     * instance.
     */
    SubmitOrderCouponClickListener(SubmitOrderActivity_ViewBinding binding, SubmitOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
