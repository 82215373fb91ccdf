/*
 * Set on tv_obtain_code by ModifyPasswordActivity_ViewBinding. The activity's onClick gets the
 * view itself and picks its branch by view id, so this class has no branching of its own. The
 * binding is kept but not read here.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing listener that forwards to ModifyPasswordActivity.onClick, so rapid repeated taps are
 * dropped.
 */
class ModifyPasswordObtainCodeClickListener extends DebouncingOnClickListener {

    final ModifyPasswordActivity_ViewBinding binding;

    final ModifyPasswordActivity activity;

    ModifyPasswordObtainCodeClickListener(ModifyPasswordActivity_ViewBinding binding, ModifyPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
