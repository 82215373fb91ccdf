/*
 * A ButterKnife listener subclass that sends accepted clicks from its view into
 * SubmitOrderActivity.onClick.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click to SubmitOrderActivity.onClick with the view. Clicks in quick
 * succession are dropped first.
 */
class SubmitOrderWeChatClickListener extends DebouncingOnClickListener {
    final SubmitOrderActivity_ViewBinding binding;
    final SubmitOrderActivity activity;

    SubmitOrderWeChatClickListener(SubmitOrderActivity_ViewBinding binding, SubmitOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Nothing else runs here, so changing what this click does means changing the activity's
        // onClick.
        activity.onClick(view);
    }
}
