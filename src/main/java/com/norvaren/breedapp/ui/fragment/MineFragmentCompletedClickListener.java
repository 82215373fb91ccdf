/*
 * A ButterKnife debounced listener that routes a click from its MineFragment view into the
 * fragment.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forward to MineFragment.onClick; all seven listeners share that single handler.
 */
class MineFragmentCompletedClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentCompletedClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Does no work of its own; the clicked view goes straight to the fragment's handler, which
        // chooses the action.
        fragment.onClick(view);
    }
}
