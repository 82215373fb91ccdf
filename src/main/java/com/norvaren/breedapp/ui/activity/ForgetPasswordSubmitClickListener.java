/*
 * Stores the binding and activity once, both final. doClick runs on the main thread inside the
 * base class's onClick, only while its shared enabled flag is set; the flag comes back on with a
 * Runnable posted to the view.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click to the activity's onClick. The Butter Knife debouncing base drops clicks
 * that arrive before the previous one has been handled.
 */
class ForgetPasswordSubmitClickListener extends DebouncingOnClickListener {
    final ForgetPasswordActivity_ViewBinding binding;
    final ForgetPasswordActivity activity;

    ForgetPasswordSubmitClickListener(ForgetPasswordActivity_ViewBinding binding, ForgetPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
