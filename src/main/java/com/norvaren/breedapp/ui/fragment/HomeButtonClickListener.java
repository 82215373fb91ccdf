package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on its bound view, passed unchanged to HomeFragment.onClick(view).
 */
class HomeButtonClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding context;

    final HomeFragment fragment;

    HomeButtonClickListener(HomeFragment_ViewBinding context, HomeFragment fragment) {
        this.context = context;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
