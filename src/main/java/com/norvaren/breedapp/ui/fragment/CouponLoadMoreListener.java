package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more handler for the coupon list. It sets loadMode to 2 so that CouponListCallback
 * appends the next page instead of replacing the list.
 */
class CouponLoadMoreListener implements OnLoadMoreListener {
    final MyCouponListYesFragment fragment;

    CouponLoadMoreListener(MyCouponListYesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.loadMode = 2;
        // The page number moves up by one before the request goes out, so loadCoupons() asks for
        // the following page.
        fragment.page += 1;
        fragment.loadCoupons();
    }
}
