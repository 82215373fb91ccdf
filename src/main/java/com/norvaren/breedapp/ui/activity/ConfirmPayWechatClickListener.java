package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debounced tap is forwarded with its view, so ConfirmPayActivity.onViewClicked can tell the
 * source apart.
 */
class ConfirmPayWechatClickListener extends DebouncingOnClickListener {
    final com.norvaren.breedapp.ui.activity.ConfirmPayActivity_ViewBinding binding; final com.norvaren.breedapp.ui.activity.ConfirmPayActivity activity;

    ConfirmPayWechatClickListener(com.norvaren.breedapp.ui.activity.ConfirmPayActivity_ViewBinding binding, com.norvaren.breedapp.ui.activity.ConfirmPayActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
