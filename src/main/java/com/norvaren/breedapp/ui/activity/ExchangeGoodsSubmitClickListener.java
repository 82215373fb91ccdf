/*
 * Calls ExchangeGoodsActivity.onClick on the main thread with the tapped view; doClick makes no
 * checks of its own, so no guard against a second submit exists here beyond the one-frame
 * debounce.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to ExchangeGoodsActivity.onClick; DebouncingOnClickListener drops clicks that
 * follow one another too quickly.
 */
class ExchangeGoodsSubmitClickListener extends DebouncingOnClickListener {
  final ExchangeGoodsActivity_ViewBinding binding;
  final ExchangeGoodsActivity activity;

  ExchangeGoodsSubmitClickListener(ExchangeGoodsActivity_ViewBinding binding, ExchangeGoodsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.onClick(view);
  }
}
