/*
 * Links a bound ShopCartFragment view to the fragment's shared onClick, which also gets clicks
 * from the balance and delete listeners.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced listener that drops rapid repeat clicks and passes the click on to
 * ShopCartFragment.onClick(view).
 */
class ShopCartAllCheckBoxClickListener extends DebouncingOnClickListener {
    final ShopCartFragment_ViewBinding binding;

    final ShopCartFragment fragment;

    ShopCartAllCheckBoxClickListener(ShopCartFragment_ViewBinding binding, ShopCartFragment fragment) {

        this.binding = binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is the only argument, so onClick can tell this click apart from the others only
        // by it.
        fragment.onClick(view);
    }
}
