/*
 * Binds a top-level category row, showing the item's name in tvGoodsTitle and colouring it by the
 * item's check flag.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.MyApplication;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.TransactionOneClassifyBean;

import java.util.List;

public class TransactionOneClassifyAdapter extends BaseQuickAdapter<TransactionOneClassifyBean, BaseViewHolder> {

    public TransactionOneClassifyAdapter(int layoutResId, @Nullable List<TransactionOneClassifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionOneClassifyBean item) {
        helper.setText(R.id.tvGoodsTitle,item.getName());
        TextView tvGoodsTitle = helper.getView(R.id.tvGoodsTitle);
        // The colour is set in both branches because rows are recycled, so a row never keeps a
        // colour from its previous item. A checked item gets text_main_color and others get
        // text_dark_color, so changing isCheck and rebinding updates the row.
        if (item.isCheck()) {
            tvGoodsTitle.setTextColor(MyApplication.context.getResources().getColor(R.color.text_main_color));
        }else {
            tvGoodsTitle.setTextColor(MyApplication.context.getResources().getColor(R.color.text_dark_color));
        }
    }
}
