package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced listener that drops rapid repeat clicks and passes the click on to
 * ShopCartFragment.onClick(view).
 */
class ShopCartFirstClickListener extends DebouncingOnClickListener {
    final ShopCartFragment_ViewBinding context;

    final ShopCartFragment fragment;

    ShopCartFirstClickListener(ShopCartFragment_ViewBinding context, ShopCartFragment fragment) {

        this.context = context;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
