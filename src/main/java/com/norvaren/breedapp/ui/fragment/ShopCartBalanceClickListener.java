/*
 * A ButterKnife listener that lets accepted clicks on one ShopCartFragment view reach the
 * fragment.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on its bound view, forwarded unchanged to ShopCartFragment.onClick(view).
 */
class ShopCartBalanceClickListener extends DebouncingOnClickListener {
    final ShopCartFragment_ViewBinding binding;

    final ShopCartFragment fragment;

    ShopCartBalanceClickListener(ShopCartFragment_ViewBinding binding, ShopCartFragment fragment) {
        this.binding = binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        // The select-all and delete listeners share this target, and the passed view is what
        // separates them.
        fragment.onClick(view);
    }
}
