/*
 * Handles a tap in the refund-reason list. The tapped `RefundReasonBean` becomes the only checked
 * item, and the reason adapter is refreshed. The reason name is stored on `RefundActivity` and
 * shown in `tvRefundReason` in black, then the reason dialog closes.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.RefundReasonBean;

import java.util.List;

class RefundReasonSelectListener implements BaseQuickAdapter.OnItemClickListener {
    final RefundActivity activity;
    final List items;

    RefundReasonSelectListener(RefundActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // `position` indexes `items` directly, so `items` must be the list the adapter displays.
        RefundReasonBean bean = (RefundReasonBean) items.get(position);

        // Clearing every item first keeps exactly one reason checked, even when the same row is
        // tapped twice.
        for (RefundReasonBean reasonBean : (List<RefundReasonBean>) items) {
            reasonBean.setCheck(false);
        }
        bean.setCheck(true);
        activity.reasonAdapter.notifyDataSetChanged();

        activity.reason = bean.getName();
        activity.tvRefundReason.setText(activity.reason);
        activity.tvRefundReason.setTextColor(activity.getResources().getColor(R.color.colorBlack));
        activity.reasonDialog.dismiss();
    }
}
