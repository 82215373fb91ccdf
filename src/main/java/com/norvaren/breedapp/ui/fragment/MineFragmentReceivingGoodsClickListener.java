/*
 * Sends clicks that ButterKnife's debouncing base class accepts from one MineFragment view to the
 * fragment.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as the other click listeners: one debounced forward to MineFragment.onClick with the view.
 */
class MineFragmentReceivingGoodsClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentReceivingGoodsClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment's onClick gets the view as it is; this class keeps no state beyond its two
        // references.
        fragment.onClick(view);
    }
}
