/*
 * Links a bound MineFragment view to the fragment's onClick through ButterKnife's
 * DebouncingOnClickListener.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced clicks go to MineFragment.onClick, which must tell views apart by the view passed.
 */
class MineFragmentHeadImageClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentHeadImageClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The very view that was clicked is passed on, so onClick can compare the view itself or
        // its id.
        fragment.onClick(view);
    }
}
