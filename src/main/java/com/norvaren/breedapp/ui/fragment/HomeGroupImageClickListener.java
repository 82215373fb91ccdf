/*
 * Sends debounced clicks from a bound view of HomeFragment into the fragment's onClick, which also
 * receives clicks from the seckill image listener.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on its bound view, passed unchanged to HomeFragment.onClick(view).
 */
class HomeGroupImageClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;

    final HomeFragment fragment;

    HomeGroupImageClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        // The view decides what HomeFragment.onClick does. Nothing is filtered here beyond the
        // base class.
        fragment.onClick(view);
    }
}
