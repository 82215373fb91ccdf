/*
 * Shares LoginActivity.onClick with the register listener, so that method must branch on the view.
 * The debounce flag is static in the base class, so a tap on register in the same frame is dropped
 * as well.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A burst of taps in one frame reaches LoginActivity.onClick only once. The tapped view is passed
 * along.
 */
class LoginForgetPasswordClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginForgetPasswordClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick( view);

    }
}
