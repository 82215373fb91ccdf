package com.norvaren.breedapp.ui.fragment;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.MyCoupon;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

/**
 * Handles the coupon list response for both the first load and load-more. fragment.loadMode
 * tells the two apart: 1 replaces, 2 appends.
 */
class CouponListCallback extends ProgressCallback<List<MyCoupon>> {
    final MyCouponListYesFragment fragment;

    CouponListCallback(MyCouponListYesFragment fragment, LoadingView loadingView) {
        super(loadingView);
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiCall<List<MyCoupon>> call, HttpError error) {
        SmartRefreshLayout refreshLayout = fragment.refreshLayout;
        // Without a refreshLayout there is nothing to update, so the response is dropped before
        // any list or adapter is touched.
        if (refreshLayout == null) {
            return;
        }
        // A failed load-more steps the page back, so the next one asks for it again.
        if (fragment.loadMode == 2) {
            fragment.page--;
        }
        refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        ToastUtils.showToast(fragment.activity, error.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<MyCoupon>> call, List<MyCoupon> data) {
        SmartRefreshLayout refreshLayout = fragment.refreshLayout;
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        if (data.size() > 0) {
            // Only a first-page load clears the old coupons. A load-more result is added after the
            // existing ones.
            if (fragment.loadMode == 1) {
                fragment.coupons.clear();
            }
            fragment.coupons.addAll(data);
            fragment.refreshLayout.finishLoadMore();
            fragment.adapter.removeAllFooterView();
            fragment.adapter.addFooterView(fragment.createEmptyView());
        } else {
            // An empty first page clears the old coupons and shows the empty view. An empty later
            // page only calls finishLoadMoreWithNoMoreData() and keeps the items already shown.
            if (fragment.loadMode == 1) {
                fragment.coupons.clear();
                fragment.refreshLayout.setEnableLoadMore(false);
                fragment.adapter.setEmptyView(EmptyViewUtils.getEmptyView(fragment.activity, fragment.recyclerView));
            }
            if (fragment.loadMode == 2) {
                fragment.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // One notify covers every branch above, including the empty-page cases.
        fragment.adapter.notifyDataSetChanged();
    }
}
