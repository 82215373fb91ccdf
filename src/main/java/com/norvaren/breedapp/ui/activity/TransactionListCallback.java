/*
 * Applies the first-level category response to `TransactionActivity`. A non-empty list replaces
 * `classifyList`, marks the first category checked, refreshes the adapter, ends the refresh
 * animation, and loads a `TransactionFragment` for the first category into `frameLayout`. An empty
 * list only ends the refresh. An error shows a toast and ends the refresh.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.TransactionOneClassifyBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.ui.fragment.TransactionFragment;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class TransactionListCallback extends ProgressCallback<List<TransactionOneClassifyBean>> {

    final TransactionActivity activity;

    TransactionListCallback(TransactionActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiCall<List<TransactionOneClassifyBean>> call, List<TransactionOneClassifyBean> list) {
        // With an empty response, the previous categories and fragment stay as they were.
        if (list.size() > 0) {
            activity.classifyList.clear();
            activity.classifyList.addAll(list);
            // Index 0 is safe because the list was just filled from a non-empty response.
            activity.classifyList.get(0).setCheck(true);
            activity.adapter.notifyDataSetChanged();

            // After the bindings are cleared, `refreshLayout` is null. A response arriving then
            // updates the list and adapter but stops before touching views or fragments.
            if (activity.refreshLayout == null) {
                return;
            }
            activity.refreshLayout.finishRefresh();
            activity.refreshLayout.setBackgroundColor(activity.getResources().getColor(R.color.backgroundgrey));
            FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // `replace` leaves a single fragment in the container after each refresh. For example,
            // categories with ids 7 and 9 show the fragment for 7.
            transaction.replace(R.id.frameLayout, TransactionFragment.newInstance(activity.classifyList.get(0).getId()));
            transaction.commit();
        } else if (activity.refreshLayout != null) {
            activity.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(ApiCall<List<TransactionOneClassifyBean>> call, HttpError error) {
        ToastUtils.showToast(activity.activity, error.msg);
        // As on success, a cleared `refreshLayout` means there is no refresh animation to end.
        if (activity.refreshLayout == null) {
            return;
        }
        activity.refreshLayout.finishRefresh();
    }
}
