/*
 * Turns a SmartRefreshLayout pull-up into a next-page refund request.
 */
package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class MyRefundLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final MyRefundListFragment fragment;

    MyRefundLoadMoreListener(MyRefundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        fragment.refreshMode = 2;
        fragment.page++;
        fragment.loadRefunds();
    }
}
