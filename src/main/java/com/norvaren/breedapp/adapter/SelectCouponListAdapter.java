/*
 * Binds a row of the coupon picker: the coupon amount and a usage threshold built from the minimum
 * spend. Every row gets the same highlighted text colour and background, whatever the item holds.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.MyApplication;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.SelectCouponBean;

import java.util.List;

public class SelectCouponListAdapter extends BaseQuickAdapter<SelectCouponBean, BaseViewHolder> {

    public SelectCouponListAdapter(int layoutResId, @Nullable List<SelectCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCouponBean item) {
        // The threshold text puts getMinmoney between 满 and 使用, so a minmoney of 100 shows 满100使用.
        helper.setText(R.id.tvCouponPrice,item.getMoney())
                .setText(R.id.tvGoodsTips,"满"+item.getMinmoney()+"使用");
        //更改上面金额的颜色
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvCouponPrice = helper.getView(R.id.tvCouponPrice);
        //更改背景颜色
        LinearLayout llBg = helper.getView(R.id.llBg);
        // Both colours come from the application context's resources, so they do not depend on the
        // row's own context or theme.
        tvTitle.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_coupon_color));
        tvCouponPrice.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_coupon_color));
        llBg.setBackgroundResource(R.drawable.order_coupon_select_bg);


    }
}
