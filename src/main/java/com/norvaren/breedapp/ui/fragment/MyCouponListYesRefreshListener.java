package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyCouponListYesRefreshListener implements OnRefreshListener {
    final MyCouponListYesFragment fragment;

    MyCouponListYesRefreshListener(MyCouponListYesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1. loadMode 1 tells the load to replace the list instead of appending.
        fragment.page = 1;
        fragment.loadMode = 1;
        fragment.loadCoupons();
    }
}
