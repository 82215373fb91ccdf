package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyCouponListNoRefreshListener implements OnRefreshListener {
    final MyCouponListNoFragment fragment;

    MyCouponListNoRefreshListener(MyCouponListNoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1. loadMode 1 makes the callback replace the coupon list instead of
        // appending.
        fragment.page = 1;
        fragment.loadMode = 1;
        fragment.loadCoupons();
    }
}
