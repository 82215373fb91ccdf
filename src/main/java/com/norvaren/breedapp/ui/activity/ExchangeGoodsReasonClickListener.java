/*
 * Keeps the binding and activity passed in by its creator. Because the base class's enabled flag
 * is static and turned back on by a post to the view, the burst limit spans every bound view, not
 * only this one.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click that forwards to ExchangeGoodsActivity.onClick, so a quick burst of taps
 * reaches it once.
 */
class ExchangeGoodsReasonClickListener extends DebouncingOnClickListener {
    final ExchangeGoodsActivity_ViewBinding binding;
    final ExchangeGoodsActivity activity;

    ExchangeGoodsReasonClickListener(ExchangeGoodsActivity_ViewBinding exchangeGoodsActivity_ViewBinding, ExchangeGoodsActivity exchangeGoodsActivity) {
        this.binding = exchangeGoodsActivity_ViewBinding;
        this.activity = exchangeGoodsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
