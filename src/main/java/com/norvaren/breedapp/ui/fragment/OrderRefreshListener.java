package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh on the order list hands everything to refreshOrders(). CompleteOrderCallback also
 * calls it after a successful order action.
 */
class OrderRefreshListener implements OnRefreshListener {
    final MyOrderListFragment fragment;

    OrderRefreshListener(MyOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.refreshOrders();
    }
}
