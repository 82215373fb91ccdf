/*
 * Row-click listener for a BaseQuickAdapter that keeps a MyRefundListFragment for use inside
 * onItemClick, which receives the adapter, the clicked view and the row position.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RefundItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyRefundListFragment fragment;
    RefundItemClickListener(MyRefundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    }
}
