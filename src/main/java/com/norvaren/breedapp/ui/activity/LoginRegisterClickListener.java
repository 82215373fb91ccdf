/*
 * Stores the LoginActivity binding and activity, both final. doClick only forwards; whatever a
 * register tap does is decided inside LoginActivity.onClick from the view it receives.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * With debouncing, a fast double tap produces one doClick. The view goes to LoginActivity.onClick.
 */
class LoginRegisterClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick( view);

    }
}
