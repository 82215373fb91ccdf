/*
 * Loads the second-level items of one category into TransactionFragment. A non-empty reply is
 * appended to classifyList and the adapter is refreshed, an empty one sets the adapter's empty
 * view, and an error shows its message. Unlike the other callbacks here, it extends
 * DefaultCallback rather than ProgressCallback.
 */
package com.norvaren.breedapp.ui.fragment;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.TransactionTwoClassifyBean;
import com.norvaren.breedapp.httpconfig.DefaultCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class TransactionClassifyCallback extends DefaultCallback<List<TransactionTwoClassifyBean>> {
    final TransactionFragment fragment;

    TransactionClassifyCallback(TransactionFragment fragment, LoadingView loadingView) {
        super(loadingView);
        this.fragment=fragment;
    }

    @Override
    public void onError(ApiCall<List<TransactionTwoClassifyBean>> call, HttpError error) {
        ToastUtils.showToast(fragment.activity, error.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<TransactionTwoClassifyBean>> call, List<TransactionTwoClassifyBean> response) {
        if (response.size() > 0) {
            // Items are appended to whatever classifyList already holds; nothing here clears it.
            fragment.classifyList.addAll(response);
            fragment.classifyAdapter.notifyDataSetChanged();
        } else {
            fragment.classifyAdapter.setEmptyView(EmptyViewUtils.getEmptyView(fragment.activity, fragment.recyclerView));

        }

    }

}
