/*
 * Holds the ConfirmPayActivity and its binding, set once. The base class's debounce flag is
 * static, so a tap here also blocks a tap on any other Butter Knife-bound view, the Alipay
 * listener's included, within the same frame.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debounced tap is forwarded with its view, so ConfirmPayActivity.onViewClicked can tell the
 * source apart.
 */
class ConfirmPayWechatClickListener extends DebouncingOnClickListener {
    final ConfirmPayActivity_ViewBinding binding; final ConfirmPayActivity activity;

    ConfirmPayWechatClickListener(ConfirmPayActivity_ViewBinding binding, ConfirmPayActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
