/*
 * Holds the view binding and MineFragment, and passes each accepted click to the fragment's common
 * handler.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to MineFragment.onClick, which picks the action from the given view.
 */
class MineFragmentDeliverGoodsClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentDeliverGoodsClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Every change to what this click does belongs in MineFragment.onClick, since this method
        // only forwards.
        fragment.onClick(view);
    }
}
