/*
 * A debounced listener that hands the clicks on its MineFragment view to the fragment's onClick.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The last of seven identical debounced forwarders into MineFragment.onClick.
 */
class MineFragmentLoginClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentLoginClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Forwards only, and the fragment reference set in the constructor is its sole target.
        fragment.onClick(view);
    }
}
