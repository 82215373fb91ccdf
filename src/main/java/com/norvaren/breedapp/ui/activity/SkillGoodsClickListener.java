/*
 * Forwards debounced clicks on bound goods-detail views to SkillGoodsDetailsActivity.onClick,
 * passing the view itself. The Butter Knife base drops a repeat tap that arrives before it
 * re-enables.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkillGoodsClickListener extends DebouncingOnClickListener {
    final SkillGoodsDetailsActivity_ViewBinding binding;
    final SkillGoodsDetailsActivity activity;

    SkillGoodsClickListener(SkillGoodsDetailsActivity_ViewBinding binding, SkillGoodsDetailsActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
