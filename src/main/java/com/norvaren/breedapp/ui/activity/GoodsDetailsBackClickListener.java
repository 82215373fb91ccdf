/*
 * Holds the GoodsDetailsActivity and its binding as final fields. The view is forwarded as
 * received, so onClick decides the action; a second tap before the next frame is dropped by the
 * base class.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding; the tapped view is passed unchanged to GoodsDetailsActivity.onClick.
 */
class GoodsDetailsBackClickListener extends DebouncingOnClickListener {

  final  GoodsDetailsActivity_ViewBinding binding;
  final  GoodsDetailsActivity activity;

    GoodsDetailsBackClickListener( GoodsDetailsActivity_ViewBinding binding,  GoodsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
