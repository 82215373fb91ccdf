/*
 * A ButterKnife listener that links one HomeFragment view to the fragment's shared onClick, with
 * debouncing done in the base class first.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife listener that forwards the click to HomeFragment.onClick(view).
 */
class HomeSeckillImageClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;

    final HomeFragment fragment;

    HomeSeckillImageClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        // The group image listener makes this same call, so the view alone tells the two clicks
        // apart.
        fragment.onClick(view);
    }
}
