package com.norvaren.breedapp.ui.fragment;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.OrderListBean;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the order list from one page of results. loadMode tells whether this reply belongs to
 * the first page.
 */
class OrderListCallback extends ProgressCallback<List<OrderListBean>> {
    final MyOrderListFragment fragment;

    OrderListCallback(MyOrderListFragment fragment, LoadingView loadingView) {
        super(loadingView);
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiCall<List<OrderListBean>> apiCall, HttpError httpError) {
        // A null refreshLayout means the fragment's views are gone, so the reply is dropped
        // without touching any widget.
        if(fragment.refreshLayout==null){
            return;
        }
        // The converter turns an empty page into an error whose body is the status-1 BaseJson: an
        // empty list.
        if (httpError.body instanceof BaseJson) {
            onSuccess(apiCall, new ArrayList<OrderListBean>());
            return;
        }
        // A failed load-more gives its page back, so the next one asks for it again.
        if(fragment.loadMode == 2){
            fragment.page -= 1;
        }
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        ToastUtils.showToast(fragment.activity, httpError.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<OrderListBean>> apiCall, List<OrderListBean> datas) {
        if(fragment.refreshLayout==null){
            return;
        }
        fragment.refreshLayout.finishRefresh();
        if(datas.size()>0){
            // A first page replaces the list. Later pages are appended to it.
            if(fragment.loadMode == 1){
                fragment.orders.clear();
            }
            fragment.orders.addAll(datas);
            fragment.orderAdapter.notifyDataSetChanged();
        }else {
            // An empty first page clears the rows and shows the shared empty view.
            if(fragment.loadMode == 1){
                fragment.orders.clear();
                fragment.orderAdapter.notifyDataSetChanged();
                fragment.orderAdapter.setEmptyView(EmptyViewUtils.getEmptyView(fragment.activity, fragment.recyclerView));
            }

            // Among empty replies, only one arriving while loadMode is 2 calls
            // finishLoadMoreWithNoMoreData().
            if(fragment.loadMode == 2){
                fragment.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
