/*
 * Binds coupons with the same fields and layout ids as the gray coupon adapter, but colors the
 * state and amount red and uses the "yes" background on the root layout.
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

public class MyCouponListYesAdapter  extends BaseQuickAdapter<MyCoupon,BaseViewHolder> {

    public MyCouponListYesAdapter(int layoutResId, @Nullable List<MyCoupon> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCoupon item) {
        // tvPrice gets the money string as is, with no currency sign; the time field puts the 开始
        // and 结束 parts on separate lines through the newline in the string.
        helper.setText(R.id.tvPrice,item.getMoney())
                .setText(R.id.tvFullUse,"满"+item.getMinmoney()+"使用")
                .setText(R.id.tvTime,"开始："+item.getStrtime()+
                        "\n结束："+ item.getEndtime());
        TextView tvState = helper.getView(R.id.tvState);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        LinearLayout llRoot = helper.getView(R.id.ll_root);
        // The styling is reapplied on each bind, so the row's look always comes from this adapter
        // whichever holder is reused.
        tvState.setTextColor(MyApplication.getContext().getResources().getColor(R.color.red_FF4444));
        tvPrice.setTextColor(MyApplication.getContext().getResources().getColor(R.color.red_FF4444));
        llRoot.setBackgroundResource(R.drawable.bg_my_coupon_yes);
    }
}
