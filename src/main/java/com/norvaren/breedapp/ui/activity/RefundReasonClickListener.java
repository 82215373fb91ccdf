/*
 * Handles a tap in ExchangeGoodsActivity's refund-reason list: it makes the tapped reason the only
 * checked one, shows its name in the reason field and closes the dialog.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.RefundReasonBean;

import java.util.List;

class RefundReasonClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ExchangeGoodsActivity activity;
    final List refundReasons;

    RefundReasonClickListener(ExchangeGoodsActivity activity, List refundReasons) {
        this.activity = activity;
        this.refundReasons = refundReasons;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RefundReasonBean clickBean = (RefundReasonBean) refundReasons.get(position);
        // Every entry is cleared first and then the tapped one is checked. For example, with three
        // reasons and the first checked, tapping position 2 leaves only the third checked.
        for (RefundReasonBean bean : (List<RefundReasonBean>) refundReasons) {
            bean.setCheck(false);
        }
        clickBean.setCheck(true);
        activity.refundReasonAdapter.notifyDataSetChanged();
        activity.refundReason = clickBean.getName();
        activity.tvRefundReason.setText(activity.refundReason);
        activity.tvRefundReason.setTextColor(activity.getResources().getColor(R.color.text_title));
        activity.refundDialog.dismiss();
    }
}
