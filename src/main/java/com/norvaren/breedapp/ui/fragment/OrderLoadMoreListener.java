package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more for orders. loadMode 2 marks the request as a follow-up page, and page goes up by
 * one before loadOrders().
 */
class OrderLoadMoreListener implements OnLoadMoreListener {
    final MyOrderListFragment fragment;

    OrderLoadMoreListener(MyOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.loadMode = 2;
        fragment.page += 1;
        fragment.loadOrders();
    }
}
