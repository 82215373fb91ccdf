/*
 * Routes a click on a bound view to ConfirmPayActivity.onViewClicked along with that view. The
 * Butter Knife DebouncingOnClickListener base calls doClick and drops a second click that arrives
 * before it re-enables.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPayButtonClickListener extends DebouncingOnClickListener {
    final ConfirmPayActivity_ViewBinding binding; final ConfirmPayActivity activity;

    ConfirmPayButtonClickListener(ConfirmPayActivity_ViewBinding binding, ConfirmPayActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
