package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.ShopCartListBean;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.DialogUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles cart list replies for both refresh (loadMode 1) and load-more (loadMode 2).
 */
class ShopCartListCallback extends ProgressCallback<List<ShopCartListBean>> {
    final ShopCartFragment fragment;

    ShopCartListCallback(ShopCartFragment fragment, LoadingView loadingView) {
        super(loadingView);
        this.fragment=fragment;
    }

    @Override
    public void onError(ApiCall<List<ShopCartListBean>> call, HttpError error) {
        // With refreshLayout null the failure is dropped without a toast, unlike HomeDataCallback,
        // which toasts first.
        if (fragment.refreshLayout == null) {
            return;
        }
        // The converter turns an empty page into an error whose body is the status-1 BaseJson: an
        // empty list.
        if (error.body instanceof BaseJson) {
            onSuccess(call, new ArrayList<ShopCartListBean>());
            return;
        }
        // A failed load-more gives its page back, so the next one asks for it again.
        if (fragment.loadMode == 2) {
            fragment.page -= 1;
        }
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        ToastUtils.showToast(fragment.activity, error.msg);
        // The dialog appears only when the string form of error.body is exactly "2".
        if (error.body.toString().equals("2")) {
            DialogUtils.showDialog(fragment.activity, 3, fragment.getResources().getString(R.string.app_error_3));
        }
    }

    @Override
    public void onSuccess(ApiCall<List<ShopCartListBean>> call, List<ShopCartListBean> response) {
        if (fragment.refreshLayout == null) {
            return;
        }
        fragment.refreshLayout.finishRefresh();
        if (response.size() > 0) {
            // Only a first page replaces the list; later pages append to it.
            if (fragment.loadMode == 1) {
                fragment.cartList.clear();
                fragment.refreshLayout.setEnableLoadMore(true);
            }
            fragment.cartList.addAll(response);
            // When llShopCartNull is null the data is still added, but the visibility changes and
            // notifyDataSetChanged are skipped.
            if (fragment.llShopCartNull == null) {
                return;
            }
            fragment.llShopCartNull.setVisibility(View.GONE);
            fragment.llBottom.setVisibility(View.VISIBLE);
            fragment.showBottomBar();
        } else {
            // empty first page: show the empty-cart view
            if (fragment.loadMode == 1) {
                fragment.cartList.clear();
                fragment.refreshLayout.setEnableLoadMore(false);
                fragment.llShopCartNull.setVisibility(View.VISIBLE);
                fragment.llBottom.setVisibility(View.GONE);
                fragment.resetSummary();
            }
            // An empty load-more page leaves cartList and the empty-cart view as they are.
            if (fragment.loadMode == 2) {
                fragment.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        fragment.cartAdapter.notifyDataSetChanged();
    }
}
