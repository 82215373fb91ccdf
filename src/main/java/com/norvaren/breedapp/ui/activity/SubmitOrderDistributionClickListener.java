/*
 * Gives SubmitOrderActivity one more entry into its shared onClick handler, built from the view
 * binding and the activity.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click on to SubmitOrderActivity.onClick, view included. Repeats that arrive
 * too fast never reach doClick.
 */
class SubmitOrderDistributionClickListener extends DebouncingOnClickListener {
    final SubmitOrderActivity_ViewBinding binding;
    final SubmitOrderActivity activity;

    SubmitOrderDistributionClickListener(SubmitOrderActivity_ViewBinding binding, SubmitOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through untouched, and no check or state change happens in this
        // class.
        activity.onClick(view);
    }
}
