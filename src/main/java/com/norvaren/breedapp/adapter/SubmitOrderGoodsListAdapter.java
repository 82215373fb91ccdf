/*
 * Binds one goods line of an order being submitted: name, price prefixed with ¥, quantity prefixed
 * with x, and the product image.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.SubmitOrderBean;
import com.lasingwu.baselibrary.ImageLoaderOptions;

import java.util.List;

public class SubmitOrderGoodsListAdapter extends BaseQuickAdapter<SubmitOrderBean.DataBean, BaseViewHolder> {

    public SubmitOrderGoodsListAdapter(int layoutResId, @Nullable List<SubmitOrderBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitOrderBean.DataBean item) {
        // For example, a price of 12.5 and a num of 3 show ¥12.5 and x3.
        helper.setText(R.id.tvGoodsName, item.getName())
                .setText(R.id.tvGoodsPrice, "¥" + item.getPrice())
                .setText(R.id.tvGoodsNum, "x" + item.getNum());
       // tvGoodsView is hidden on every bind, so it never shows in this list, even in recycled
       // rows.
       helper.getView(R.id.tvGoodsView).setVisibility(View.GONE);
        // Built without the setBlurRadius(1) step used by the flash-sale and cart rows.
        ImageLoaderOptions options = new ImageLoaderOptions.OptionsBuilder(helper.getView(R.id.ivGoodsImage), item.getImg())
                .build();
        com.lasingwu.baselibrary.ImageLoaderManager.getInstance().load(options);
    }
}
