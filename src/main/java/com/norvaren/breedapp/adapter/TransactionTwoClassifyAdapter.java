/*
 * Binds a second-level category row: the item's name goes to tvGoodsTitle, and its image is loaded
 * into ivProduceIcon through ImageLoaderManager.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.TransactionTwoClassifyBean;
import com.lasingwu.baselibrary.ImageLoaderOptions;

import java.util.List;

public class TransactionTwoClassifyAdapter extends BaseQuickAdapter<TransactionTwoClassifyBean, BaseViewHolder> {
    public TransactionTwoClassifyAdapter(int layoutResId, @Nullable List<TransactionTwoClassifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionTwoClassifyBean item) {
        helper.setText(R.id.tvGoodsTitle,item.getName());
        ImageView ivProduceIcon = helper.getView(R.id.ivProduceIcon);
        // Options use only the builder's defaults, with no blur radius set, unlike the flash-sale
        // and cart rows.
        ImageLoaderOptions options = new ImageLoaderOptions.OptionsBuilder(ivProduceIcon, item.getImg())
                .build();
        com.lasingwu.baselibrary.ImageLoaderManager.getInstance().load(options);
    }
}
