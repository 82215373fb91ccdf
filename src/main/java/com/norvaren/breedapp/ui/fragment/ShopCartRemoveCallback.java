/*
 * Handles the server reply to removing a cart row. On statusOk it shows the message, drops the row
 * at the stored position from cartList, and refreshes the adapter and totals. It shows the
 * empty-cart view once nothing is left. Errors only show a toast.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

class ShopCartRemoveCallback extends ProgressCallback<BaseJson> {
    final ShopCartFragment fragment;

    /**
     * Index into cartList captured when the removal was requested and used as-is on success.
     */
    final int position;

    ShopCartRemoveCallback(ShopCartFragment fragment, LoadingView loadingView, int position) {
        super(loadingView);
        this.fragment=fragment;
        this.position = position;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError error) {
        ToastUtils.showToast(fragment.activity, error.getMessage());
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson baseJson) {
        if (baseJson.getStatus() == AppConfig.statusOk) {
            ToastUtils.showToast(fragment.activity, baseJson.getMessage());
            if (fragment.cartList != null && fragment.cartList.size() > 0) {
                fragment.cartList.remove(position);
                fragment.cartAdapter.notifyDataSetChanged();
                fragment.calTotal();

                // When the last row goes, the empty-cart layout replaces the bottom bar, as
                // ShopCartListCallback does for an empty first page.
                if (fragment.cartList.size() == 0) {
                    fragment.llShopCartNull.setVisibility(View.VISIBLE);
                    fragment.llBottom.setVisibility(View.GONE);
                }
            }
        }
    }

}
