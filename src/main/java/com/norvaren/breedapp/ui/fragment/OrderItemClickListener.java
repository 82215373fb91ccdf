/*
 * Opens OrderDetailsActivity for the tapped order, passing its order_id as the "id" extra, and
 * slides the new screen in from the right.
 */
package com.norvaren.breedapp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.ui.activity.OrderDetailsActivity;

class OrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyOrderListFragment fragment;

    OrderItemClickListener(MyOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.orders.size();
        fragment.startActivity(new Intent(fragment.activity, OrderDetailsActivity.class)
                .putExtra("id", fragment.orders.get(position).getOrder_id()));
        // overridePendingTransition is called right after startActivity, so it applies to the
        // transition that startActivity just started.
        fragment.activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.no_animation);
    }
}
