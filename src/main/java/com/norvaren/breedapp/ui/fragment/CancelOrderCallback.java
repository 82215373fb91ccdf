/*
 * Handles the reply to a cancel-order request for MyOrderListFragment. An OK status removes the
 * order at the saved position from the fragment's orders list and refreshes the adapter, while an
 * error only shows a toast.
 */
package com.norvaren.breedapp.ui.fragment;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

/**
 * Handles the reply to cancelling the order in one row of the order list. position is the row index taken when
 * the request was sent, so it must still point at the same order when the reply arrives.
 */
class CancelOrderCallback extends ProgressCallback<BaseJson> {
    /**
     * An int, so remove(position) removes by index rather than by object. An index past the end
     * throws.
     */
    final int position;
    final MyOrderListFragment fragment;

    CancelOrderCallback(MyOrderListFragment fragment, LoadingView loadingView, int position) {
        super(loadingView);
        this.fragment = fragment;
        this.position = position;
    }



    @Override
    public void onError(ApiCall<BaseJson> apiCall, HttpError httpError) {
        // On failure the row stays in the list and the adapter is not touched.
        ToastUtils.showToast(fragment.activity, httpError.msg);
    }

    @Override
    public void onSuccess(ApiCall<BaseJson> apiCall, BaseJson baseJson) {
        // Only a status equal to AppConfig.statusOk removes the row. Any other status leaves the
        // list as it is.
        if(baseJson.getStatus()== AppConfig.statusOk){
            fragment.orders.remove(position);
            // Later rows shift up by one. For example, removing position 1 of 3 rows leaves the
            // old row 2 at index 1, so other saved positions past it now point one row further on.
            fragment.orderAdapter.notifyDataSetChanged();
            // Once the last row is removed, the adapter gets the shared empty view.
            if(fragment.orders.size()==0){
                fragment.orderAdapter.setEmptyView(EmptyViewUtils.getEmptyView(fragment.activity, fragment.recyclerView));
            }
        }
    }
}
