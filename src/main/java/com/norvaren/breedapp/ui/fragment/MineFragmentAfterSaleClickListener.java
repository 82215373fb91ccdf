/*
 * Connects one bound view of MineFragment to the fragment's onClick once ButterKnife's debouncing
 * base class has accepted the click.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each debounced click to MineFragment.onClick, which must branch on the view.
 */
class MineFragmentAfterSaleClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentAfterSaleClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Several listeners in this package share MineFragment.onClick, so the view is passed to
        // it unchanged.
        fragment.onClick(view);
    }
}
