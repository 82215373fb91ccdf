/*
 * Binds personal-center menu items from MineCenterMenuBean: title text and an image used as a
 * drawable resource id.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.MineCenterMenuBean;

import java.util.List;

//个人中心适配器
public class MineCenterMenuAdapter extends BaseQuickAdapter<MineCenterMenuBean,BaseViewHolder> {
    /**
     * The layout id and the optional list go straight to BaseQuickAdapter; the menu entries come
     * from the caller.
     */
    public MineCenterMenuAdapter(int layoutResId, @Nullable List<MineCenterMenuBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MineCenterMenuBean item) {
        helper.setText(R.id.tvTitle,item.getTitle())
                .setImageResource(R.id.ivPic,item.getImage());
    }
}
