/*
 * Binds coupons in a gray style: the amount, a minimum-spend label, start and end times on two
 * lines, then gray text colors for the state and amount and the "no" background on the root
 * layout.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.MyApplication;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.MyCoupon;

import java.util.List;

public class MyCouponListNoAdapter extends BaseQuickAdapter<MyCoupon,BaseViewHolder> {


    public MyCouponListNoAdapter(int layoutResId, @Nullable List<MyCoupon> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCoupon item) {
        helper.setText(R.id.tvPrice,item.getMoney())
        .setText(R.id.tvFullUse,"满"+item.getMinmoney()+"使用")
        .setText(R.id.tvTime,"开始："+item.getStrtime()+
        "\n结束："+ item.getEndtime());

        TextView tvState = helper.getView(R.id.tvState);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        LinearLayout llRoot = helper.getView(R.id.ll_root);
        // Colors and background are applied on every bind along with the text, so a reused holder
        // always takes this adapter's look.
        tvState.setTextColor(MyApplication.getContext().getResources().getColor(R.color.font_gray_de));
        tvPrice.setTextColor(MyApplication.getContext().getResources().getColor(R.color.font_gray_de));
        llRoot.setBackgroundResource(R.drawable.bg_my_coupon_no);
    }

}
