package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife listener that forwards the click to HomeFragment.onClick(view).
 */
class HomeBindingClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding context;

    final HomeFragment fragment;

    HomeBindingClickListener(HomeFragment_ViewBinding context, HomeFragment fragment) {
        this.context = context;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
