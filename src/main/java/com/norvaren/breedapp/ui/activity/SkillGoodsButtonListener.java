/*
 * Passes debounced clicks from bound SkillGoodsDetailsActivity views to the activity's onClick
 * with the clicked view. This lets the handler see which bound view was pressed.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkillGoodsButtonListener extends DebouncingOnClickListener {
    final SkillGoodsDetailsActivity_ViewBinding binding;
    final SkillGoodsDetailsActivity activity;

    SkillGoodsButtonListener(SkillGoodsDetailsActivity_ViewBinding binding, SkillGoodsDetailsActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
