/*
 * Pull-to-refresh handler for MyRefundListFragment. Each refresh sets refreshMode and page to 1
 * and then calls loadRefunds, so the reload starts from the first page.
 */
package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RefundRefreshListener implements OnRefreshListener {
    final MyRefundListFragment fragment;


    RefundRefreshListener(MyRefundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both fields are set before loadRefunds is called.
        fragment.refreshMode = 1;
        fragment.page = 1;
        fragment.loadRefunds();
    }
}
