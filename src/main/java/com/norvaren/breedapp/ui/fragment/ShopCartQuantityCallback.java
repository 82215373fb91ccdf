package com.norvaren.breedapp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.ShopCartListBean;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

/**
 * Sets a cart row's quantity text and its bean's num to count after the server accepts the change,
 * then recomputes the totals; view must be a TextView or the cast throws.
 */
class ShopCartQuantityCallback extends ProgressCallback<BaseJson> {
    final ShopCartFragment fragment;

    final View view;
    final int count;
    final ShopCartListBean bean;

    ShopCartQuantityCallback(ShopCartFragment fragment, LoadingView loadingView, View view, int count, ShopCartListBean bean) {
        super(loadingView);
        this.fragment=fragment;
        this.view = view;
        this.count = count;
        this.bean = bean;
    }

    @Override
    public void onError(ApiCall<BaseJson> call, HttpError error) {
        ToastUtils.showToast(fragment.activity, error.getMessage());
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> call, BaseJson baseJson) {
        // Any status other than statusOk changes nothing and shows no toast.
        if (baseJson.getStatus() == AppConfig.statusOk) {
            ToastUtils.showToast(fragment.activity, baseJson.getMessage());
            ((TextView) view).setText(count + "");
            bean.setNum(count + "");
            fragment.calTotal();
        }
    }

}
