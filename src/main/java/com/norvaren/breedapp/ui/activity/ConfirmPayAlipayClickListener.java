/*
 * Routes the tapped view to onViewClicked, the same method the WeChat listener calls, so that
 * method must branch on the view. Both fields are final and set once in the constructor.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing listener drops extra clicks in the same frame. The click is handed to
 * ConfirmPayActivity.onViewClicked.
 */
class ConfirmPayAlipayClickListener extends DebouncingOnClickListener {
    final ConfirmPayActivity_ViewBinding binding; final ConfirmPayActivity activity;

    ConfirmPayAlipayClickListener(ConfirmPayActivity_ViewBinding binding, ConfirmPayActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
