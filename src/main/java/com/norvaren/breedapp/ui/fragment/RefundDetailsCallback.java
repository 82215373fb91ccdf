/*
 * Handles the reply to a refund-details request made for one row of MyOrderListFragment. On
 * success it opens the after-sale type dialog for the stored row position. On error it shows the
 * message from HttpError as a toast in the fragment's activity.
 */
package com.norvaren.breedapp.ui.fragment;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.RefundDetailsBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.AfterSaleTypeDialog;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class RefundDetailsCallback extends ProgressCallback<List<RefundDetailsBean>> {
    /**
     * The row position given at creation, passed unchanged to the dialog.
     */
    final int position;
    final MyOrderListFragment fragment;

    RefundDetailsCallback(MyOrderListFragment fragment, LoadingView loadingView, int position) {
        super(loadingView);
        this.fragment = fragment;
        this.position = position;
    }


    @Override
    public void onError(ApiCall<List<RefundDetailsBean>> apiCall, HttpError httpError) {
        ToastUtils.showToast(fragment.activity, httpError.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<RefundDetailsBean>> apiCall, List<RefundDetailsBean> datas) {
        AfterSaleTypeDialog.showAfterSaleTypeDialog(fragment.activity,position);
    }
}
