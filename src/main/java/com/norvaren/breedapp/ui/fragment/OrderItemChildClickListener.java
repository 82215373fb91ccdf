/*
 * Handles the two action buttons on each order row, choosing the action by the order's orderstate
 * string. The order is read again from fragment.orders at the tapped position on every click. In
 * state "1" the left button asks for confirmation first, and the cancel itself runs through
 * OrderCancelConfirmListener.
 */
package com.norvaren.breedapp.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.ui.activity.ConfirmPayActivity;

class OrderItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyOrderListFragment fragment;

    OrderItemChildClickListener(MyOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            // tvRightButton does different things by state. In state "1" it opens ConfirmPayActivity
            // with order_sn and pay_money. In state "3" it confirms receipt. In any other state
            // it does nothing.
            case R.id.tvRightButton:
                // equals is called on getOrderstate(), so a null state throws
                // NullPointerException.
                if (fragment.orders.get(position).getOrderstate().equals("1")) {
                    fragment.startActivity(new Intent(fragment.activity, ConfirmPayActivity.class)
                            .putExtra("order_sn", fragment.orders.get(position).getOrder_sn())
                            .putExtra("pay_money", fragment.orders.get(position).getGoods_amount()));
                }
                if (fragment.orders.get(position).getOrderstate().equals("3")) {
                    fragment.completeOrder(fragment.orders.get(position).getOrder_id());
                }
                break;
            case R.id.tvLeftButton:
                // Only state "1" offers cancelling. The negative button has a null listener, so
                // tapping it only closes the dialog.
                if (fragment.orders.get(position).getOrderstate().equals("1")) {
                    /**
                     * 提示用户是否确认取消
                     */
                    AlertDialog dialog = new AlertDialog.Builder(fragment.activity)
                            .setMessage(fragment.getResources().getString(R.string.confirm_cancel_order))
                            .setNegativeButton(fragment.getResources().getString(R.string.button_cancel), null)
                            .setPositiveButton(fragment.getResources().getString(R.string.confirm_cancel),
                                    new OrderCancelConfirmListener(this, position)).create();
                    // Nothing is cancelled until the positive button runs
                    // OrderCancelConfirmListener with this position.
                    dialog.show();
                }
                break;
        }
    }
}
