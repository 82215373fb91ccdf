/*
 * A ButterKnife listener for one MineFragment view whose accepted clicks all end up in
 * MineFragment.onClick.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as MineFragmentHeadImageClickListener; the debounce comes from DebouncingOnClickListener.
 */
class MineFragmentWaitPaymentClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentWaitPaymentClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Only the view travels to the fragment, and debounce timing is left wholly to the base
        // class.
        fragment.onClick(view);
    }
}
