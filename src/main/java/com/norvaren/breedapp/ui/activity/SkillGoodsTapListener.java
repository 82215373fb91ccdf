/*
 * Forwards debounced clicks on bound SkillGoodsDetailsActivity views to its onClick, passing the
 * clicked view. A quick second tap is dropped by the Butter Knife base before doClick.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkillGoodsTapListener extends DebouncingOnClickListener {
    final SkillGoodsDetailsActivity_ViewBinding binding;
    final SkillGoodsDetailsActivity activity;

    SkillGoodsTapListener(SkillGoodsDetailsActivity_ViewBinding binding, SkillGoodsDetailsActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
