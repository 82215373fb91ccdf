/*
 * Routes clicks on bound goods-detail views to SkillGoodsDetailsActivity.onClick along with the
 * view. The DebouncingOnClickListener base ignores a repeat tap until it re-enables.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkillGoodsViewClickListener extends DebouncingOnClickListener {
    final SkillGoodsDetailsActivity_ViewBinding binding;
    final SkillGoodsDetailsActivity activity;

    SkillGoodsViewClickListener(SkillGoodsDetailsActivity_ViewBinding binding, SkillGoodsDetailsActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
