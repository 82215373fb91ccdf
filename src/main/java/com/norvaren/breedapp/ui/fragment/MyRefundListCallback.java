package com.norvaren.breedapp.ui.fragment;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.RefundListBean;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies refund list responses to the fragment's list, adapter and refresh layout.
 */
class MyRefundListCallback extends ProgressCallback<List<RefundListBean>> {
    final MyRefundListFragment fragment;

    MyRefundListCallback(MyRefundListFragment fragment, LoadingView loadingView) {
        super(loadingView);
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiCall<List<RefundListBean>> call, HttpError error) {
        // refreshLayout is null once the bindings are cleared, so a response arriving after the
        // view is gone is dropped.
        if (fragment.refreshLayout == null) return;
        // The converter turns an empty page into an error whose body is the status-1 BaseJson: an
        // empty list.
        if (error.body instanceof BaseJson) {
            onSuccess(call, new ArrayList<RefundListBean>());
            return;
        }
        // A failed load-more gives its page back, so the next one asks for it again.
        if (fragment.refreshMode == 2) fragment.page--;
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        ToastUtils.showToast(fragment.activity, error.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<RefundListBean>> call, List<RefundListBean> response) {
        if (fragment.refreshLayout == null) return;
        fragment.refreshLayout.finishRefresh();
        // Non-empty page: mode 1 replaces the list and mode 2 appends. Empty page: mode 1 clears
        // the rows and shows the empty view, and mode 2 keeps the existing rows.
        if (response.size() > 0) {
            if (fragment.refreshMode == 1) fragment.refunds.clear();
            fragment.refunds.addAll(response);
        } else {
            if (fragment.refreshMode == 1) {
                fragment.refunds.clear();
                fragment.refreshLayout.setEnableLoadMore(false);
                fragment.refundAdapter.setEmptyView(
                        EmptyViewUtils.getEmptyView(fragment.activity, fragment.recyclerView));
            }
            if (fragment.refreshMode == 2) {
                fragment.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Runs for empty pages too, so the adapter always matches refunds.
        fragment.refundAdapter.notifyDataSetChanged();
    }
}
