package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class MyCouponListNoRefreshListener implements d_2 {
    final MyCouponListNoFragment fragment;

    MyCouponListNoRefreshListener(MyCouponListNoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        // Back to page 1. defaultPage 1 makes the callback replace the coupon list instead of
        // appending.
        fragment.page = 1;
        fragment.defaultPage = 1;
        fragment.loadCoupons();
    }
}
