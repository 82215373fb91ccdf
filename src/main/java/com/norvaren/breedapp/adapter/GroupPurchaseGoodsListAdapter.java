/*
 * Binds group-purchase goods rows from SkillListBean: name, current and original price with a yuan
 * sign, the remaining stock, a buy button text taken from string resources and registered as a
 * child click target, and a lightly blurred product image.
 */
package com.norvaren.breedapp.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.MyApplication;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.SkillListBean;
import com.lasingwu.baselibrary.ImageLoaderManager;
import com.lasingwu.baselibrary.ImageLoaderOptions;

import java.util.List;

public class GroupPurchaseGoodsListAdapter extends BaseQuickAdapter<SkillListBean,BaseViewHolder> {

    public GroupPurchaseGoodsListAdapter(int layoutResId, @Nullable List<SkillListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillListBean item) {
        // Both counts arrive as strings, and Integer.parseInt throws NumberFormatException on
        // null, empty or non-numeric text, which ends the bind. Remaining stock is total minus
        // sold: num "50" and snum "12" give "剩余38个", and the result goes negative if snum exceeds
        // num.
        int sold = Integer.parseInt(item.getSnum());
        int total = Integer.parseInt(item.getNum());
        int num = total-sold;
        helper.setText(R.id.tvGoodsName,item.getName())
        .setText(R.id.tvGoodsPrice,"¥"+item.getPrice())
        .setText(R.id.tvGoodsOriPrice,"¥"+item.getYprice())
        .setText(R.id.tvSaleNum,"剩余"+num+"个")
        .setText(R.id.tvGoBuyNow,MyApplication.context.getString(R.string.text_go_buy_now))
        .addOnClickListener(R.id.tvGoBuyNow);
        TextView textView = helper.getView(R.id.tvGoodsOriPrice);
        // setFlags replaces every flag the paint had, so anti-aliasing is passed together with
        // strike-through to keep the crossed-out original price smooth.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        ImageLoaderOptions.OptionsBuilder optionsBuilder = new ImageLoaderOptions.OptionsBuilder(helper.getView(R.id.rivGoodsImage), item.getImg());
        optionsBuilder.setBlurRadius(1);
        ImageLoaderOptions options = optionsBuilder.build();
        ImageLoaderManager.getInstance().load(options);
    }
}
