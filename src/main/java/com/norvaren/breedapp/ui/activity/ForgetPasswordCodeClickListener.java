/*
 * Passes the tapped view to ForgetPasswordActivity.onClick, the same method the submit listener
 * calls, so onClick must tell the views apart. The base class drops further taps on any bound view
 * until the next frame.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to ForgetPasswordActivity.onClick; the binding is held but not read
 * here.
 */
class ForgetPasswordCodeClickListener extends DebouncingOnClickListener {
    final ForgetPasswordActivity_ViewBinding binding;
    final ForgetPasswordActivity activity;

    ForgetPasswordCodeClickListener(ForgetPasswordActivity_ViewBinding binding, ForgetPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
