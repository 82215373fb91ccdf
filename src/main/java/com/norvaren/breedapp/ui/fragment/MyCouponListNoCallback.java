package com.norvaren.breedapp.ui.fragment;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.MyCoupon;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

/**
 * Applies one coupon page to the shared list. loadMode 1 means refresh and 2 means load more.
 */
class MyCouponListNoCallback extends ProgressCallback<List<MyCoupon>> {
    final MyCouponListNoFragment fragment;

    MyCouponListNoCallback(MyCouponListNoFragment fragment, LoadingView loadingView) {
        super(loadingView);
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiCall<List<MyCoupon>> call, HttpError error) {
        // With no refreshLayout the reply is ignored completely.
        if (fragment.refreshLayout == null){
            return;
        }
        // A failed load-more steps the page back, so the next one asks for it again.
        if (fragment.loadMode == 2) {
            fragment.page--;
        }
        fragment. refreshLayout.finishRefresh();
        fragment. refreshLayout.finishLoadMore();
        ToastUtils.showToast(fragment.activity, error.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<MyCoupon>> call, List<MyCoupon> list) {
        if (fragment.refreshLayout == null){
            return;
        }
        fragment. refreshLayout.finishRefresh();
        // A refresh clears old coupons before adding the new ones. Footers are removed first so
        // only one stays.
        if (list.size() > 0) {
            if (fragment.loadMode == 1) {
                fragment.coupons.clear();
            }
            fragment.coupons.addAll(list);
            fragment.refreshLayout.finishLoadMore();
            fragment.adapter.removeAllFooterView();
            fragment.adapter.addFooterView(fragment.createEmptyView());
        } else {
            // An empty first page clears the old coupons and shows the empty view; an empty later
            // page keeps the rows already shown.
            if (fragment.loadMode == 1) {
                fragment.coupons.clear();
                fragment.refreshLayout.setEnableLoadMore(false);
                fragment.adapter.setEmptyView(EmptyViewUtils.getEmptyView(fragment.activity, fragment.recyclerView));
            }
            if (fragment.loadMode == 2) {
                fragment.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Runs on every successful reply, so cleared or appended coupons always reach the view.
        fragment.adapter.notifyDataSetChanged();
    }
}
