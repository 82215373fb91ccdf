/*
 * Binds points history rows with the description, the time and the amount, prefixed by a sign
 * taken from the add/subtract flag.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.PointsListBean;

import java.util.List;

public class MyPointsAdapter extends BaseQuickAdapter<PointsListBean,BaseViewHolder> {

    public MyPointsAdapter(int layoutResId, @Nullable List<PointsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsListBean item) {

        //Y加 N减
        String plus = item.getAddsub().equals("Y") ? "+" : "";
        // "N" gives "-", "Y" gives "+", and anything else gives no sign; for example money "20"
        // with "N" shows "-20". getAddsub() must be non-null.
        String sign = item.getAddsub().equals("N") ? "-" : plus;

        helper.setText(R.id.tvTitle,item.getInfos())
                .setText(R.id.tvTime,item.getAddtime())
                .setText(R.id.tvPoints,sign+item.getMoney());
    }
}
