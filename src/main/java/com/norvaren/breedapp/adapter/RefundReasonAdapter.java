/*
 * Binds refund reason rows with a name and a checkbox that mirrors the bean's check flag.
 */
package com.norvaren.breedapp.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.RefundReasonBean;

import java.util.List;

public class RefundReasonAdapter extends BaseQuickAdapter<RefundReasonBean, BaseViewHolder> {
    public RefundReasonAdapter(int layoutResId, @Nullable List<RefundReasonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RefundReasonBean item) {
        helper.setText(R.id.tvName,item.getName());
        CheckBox checkBox = helper.getView(R.id.cbCheck);
        // Both branches set the state explicitly, so a recycled checkbox never keeps the previous
        // row's tick; no change listener is attached here, so taps do not write back to the bean
        // in this adapter.
        if (item.isCheck()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
    }
}
