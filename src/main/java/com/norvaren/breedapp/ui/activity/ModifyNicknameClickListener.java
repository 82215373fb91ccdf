/*
 * Sends debounced clicks from a bound nickname-screen view to
 * ModifyNicknameActivity.onViewClicked. The handler takes no view, so all views bound to this
 * listener trigger one and the same action.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyNicknameClickListener extends DebouncingOnClickListener {
    final ModifyNicknameActivity_ViewBinding binding;
    final ModifyNicknameActivity activity;

    ModifyNicknameClickListener(ModifyNicknameActivity_ViewBinding binding, ModifyNicknameActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
