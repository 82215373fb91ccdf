/*
 * Holds the AddAddressActivity binding and activity given at construction. Butter Knife's base
 * keeps one static enabled flag for all its listeners, so after a tap here other bound views also
 * ignore taps until the next frame.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks pass the base class's debounce, then reach AddAddressActivity.onClick with the clicked
 * view.
 */
class AddAddressRegionClickListener extends DebouncingOnClickListener {
    final AddAddressActivity_ViewBinding binding;
    final AddAddressActivity activity;

    AddAddressRegionClickListener(AddAddressActivity_ViewBinding binding, AddAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
