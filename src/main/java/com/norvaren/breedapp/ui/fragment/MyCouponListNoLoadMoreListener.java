package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class MyCouponListNoLoadMoreListener implements b_2 {
    final MyCouponListNoFragment fragment;

    MyCouponListNoLoadMoreListener(MyCouponListNoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        // defaultPage 2 makes the callback append; page goes up first, so page 1 loads page 2.
        fragment.defaultPage = 2;
        ++fragment.page;
        fragment.loadCoupons();
    }
}
