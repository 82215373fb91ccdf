/*
 * Loads order data for SubmitOrderActivity. The reply's first SubmitOrderBean goes into the
 * activity's orderBean and is then passed to showOrderDetail, while a failed request raises a
 * toast.
 */
package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.SubmitOrderBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

/**
 * Order data callback. On success only the first returned element is used.
 */
class SkillOrderPreviewCallback extends ProgressCallback<List<SubmitOrderBean>> {

    final SubmitOrderActivity activity;

    SkillOrderPreviewCallback(SubmitOrderActivity activity, LoadingView loadingView) {
        // The LoadingView goes to ProgressCallback, and this class never touches it again.
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiCall<List<SubmitOrderBean>> call, List<SubmitOrderBean> response) {
        // An empty list leaves orderBean and the adapter unchanged.
        if (response.size() > 0) {
            // orderBean is set before showOrderDetail runs, so code reached from there can already
            // read the new value.
            activity.orderBean = response.get(0);
            activity.showOrderDetail(activity.orderBean);
        }
    }

    @Override
    public void onError(ApiCall<List<SubmitOrderBean>> call, HttpError error) {
        // Failure only shows a toast. orderBean keeps its previous value.
        ToastUtils.showToast(activity.activity, error.msg);
    }
}
