/*
 * The activity and binding are fixed at construction. Because AddressListActivity.onClick takes
 * nothing, every view wired to this listener runs the same action, and extra taps within one frame
 * are dropped by the base class.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding. The view is dropped because AddressListActivity.onClick() takes no
 * arguments.
 */
class AddressListAddClickListener extends DebouncingOnClickListener {

    final  AddressListActivity_ViewBinding binding;
    final  AddressListActivity activity;

    AddressListAddClickListener( AddressListActivity_ViewBinding binding,  AddressListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}
