package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Refresh handler for the refund list. A refresh always reloads from the first page.
 */
class RefundRefreshListener implements d_2 {
    final MyRefundListFragment fragment;


    RefundRefreshListener(MyRefundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        // Both fields are set before loadRefunds() so that call sees the reset values.
        fragment.refreshMode = 1;
        fragment.page = 1;
        fragment.loadRefunds();
    }
}
