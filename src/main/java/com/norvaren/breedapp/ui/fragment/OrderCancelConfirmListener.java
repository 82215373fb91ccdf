/*
 * Runs when the cancel-order dialog's positive button is tapped. It reads the order at the saved
 * position at that moment and passes the order's order_id and the position to the fragment's
 * cancelOrder.
 */
package com.norvaren.breedapp.ui.fragment;

import android.content.DialogInterface;

class OrderCancelConfirmListener implements DialogInterface.OnClickListener {
    final OrderItemChildClickListener listener;
    final int position;

    OrderCancelConfirmListener(OrderItemChildClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.fragment.cancelOrder(listener.fragment.orders.get(position).getOrder_id(), position);
    }
}
