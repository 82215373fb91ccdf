/*
 * Binds a think-tank list row by copying the item's title and description into two text views; it
 * sets no listeners or other state.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.ThinkTankBean;

import java.util.List;

public class ThinkTankAdapter extends BaseQuickAdapter<ThinkTankBean, BaseViewHolder> {

    public ThinkTankAdapter(int layoutResId, @Nullable List<ThinkTankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThinkTankBean item) {
        helper.setText(R.id.tvThinkTankTitle,item.getTitle());
        helper.setText(R.id.tvDesc,item.getDesc());
    }
}
