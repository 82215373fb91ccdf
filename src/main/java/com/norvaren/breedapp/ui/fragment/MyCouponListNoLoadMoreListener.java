package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class MyCouponListNoLoadMoreListener implements OnLoadMoreListener {
    final MyCouponListNoFragment fragment;

    MyCouponListNoLoadMoreListener(MyCouponListNoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // loadMode 2 makes the callback append; page goes up first, so page 1 loads page 2.
        fragment.loadMode = 2;
        ++fragment.page;
        fragment.loadCoupons();
    }
}
