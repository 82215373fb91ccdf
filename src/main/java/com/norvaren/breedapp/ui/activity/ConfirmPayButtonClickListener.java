package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debounced click goes to ConfirmPayActivity.onViewClicked. Repeated taps within a frame are
 * ignored.
 */
class ConfirmPayButtonClickListener extends DebouncingOnClickListener {
    final com.norvaren.breedapp.ui.activity.ConfirmPayActivity_ViewBinding binding; final com.norvaren.breedapp.ui.activity.ConfirmPayActivity activity;

    ConfirmPayButtonClickListener(com.norvaren.breedapp.ui.activity.ConfirmPayActivity_ViewBinding binding, com.norvaren.breedapp.ui.activity.ConfirmPayActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
