/*
 * One of several GoodsDetailsActivity listeners that all feed activity.onClick, which must switch
 * on the view it is given. Taps here and on the other bound views share one debounce flag.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks pass the base class's debounce, then reach GoodsDetailsActivity.onClick with the clicked
 * view.
 */
class GoodsDetailsAddCartClickListener extends DebouncingOnClickListener {
    final GoodsDetailsActivity_ViewBinding binding;
    final GoodsDetailsActivity activity;

    GoodsDetailsAddCartClickListener(GoodsDetailsActivity_ViewBinding binding, GoodsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
