/*
 * Routes accepted clicks from a ShopCartFragment view to the fragment's onClick once the base
 * class has debounced them.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on its bound view, also routed to ShopCartFragment.onClick(view).
 */
class ShopCartDeleteClickListener extends DebouncingOnClickListener {
    final ShopCartFragment_ViewBinding binding;

    final ShopCartFragment fragment;

    ShopCartDeleteClickListener(ShopCartFragment_ViewBinding binding, ShopCartFragment fragment) {
        this.binding = binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        // Any logic for this click lives in ShopCartFragment.onClick, since this method only
        // forwards.
        fragment.onClick(view);
    }
}
