package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on its bound view, also routed to ShopCartFragment.onClick(view).
 */
class ShopCartThirdClickListener extends DebouncingOnClickListener {
    final ShopCartFragment_ViewBinding context;

    final ShopCartFragment fragment;

    ShopCartThirdClickListener(ShopCartFragment_ViewBinding context, ShopCartFragment fragment) {
        this.context = context;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
