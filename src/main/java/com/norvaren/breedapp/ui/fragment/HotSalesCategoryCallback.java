/*
 * Receives the hot-sales category list for HotSalesFragment and refills classifyList and the
 * category adapter. It then ends the pull-to-refresh and loads the first category's goods into a
 * child fragment. Errors show the server message and end the refresh. HotSalesRefreshListener
 * triggers it through requestClassifyList, and HotSalesItemClickListener later changes the checked
 * item and child fragment using the same list.
 */
package com.norvaren.breedapp.ui.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.TransactionOneClassifyBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

/**
 * Loads categories, checks the first one and shows its TransactionFragment in
 * frameLayout.
 */
class HotSalesCategoryCallback extends ProgressCallback<List<TransactionOneClassifyBean>> {
    final HotSalesFragment fragment;

    HotSalesCategoryCallback(HotSalesFragment fragment, LoadingView loadingView) {
        super(loadingView);
        this.fragment=fragment;
    }

    @Override
    public void onError(ApiCall<List<TransactionOneClassifyBean>> call, HttpError error) {
        ToastUtils.showToast(fragment.activity, error.msg);
        if (fragment.refreshLayout == null) {
            return;
        }
        fragment.refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(ApiCall<List<TransactionOneClassifyBean>> call, List<TransactionOneClassifyBean> response) {
        if (response.size() > 0) {
            // Clearing first makes a refresh replace the list rather than duplicate it. An empty
            // reply keeps the old list and only ends the refresh.
            fragment.classifyList.clear();
            fragment.classifyList.addAll(response);
            // Item 0 is checked to match the child fragment opened for it below.
            fragment.classifyList.get(0).setCheck(true);
            fragment.classifyAdapter.notifyDataSetChanged();
            // If refreshLayout is null, the list and adapter are still updated, but the refresh
            // end, background colour and child fragment steps are skipped.
            if (fragment.refreshLayout == null) {
                return;
            }
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.setBackgroundColor(fragment.getResources().getColor(R.color.bg_gray_3));
            FragmentManager manager = fragment.getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // replace swaps out any TransactionFragment shown by an earlier refresh or category
            // tap, so frameLayout holds one at a time.
            transaction.replace(R.id.frameLayout, TransactionFragment.newInstance(fragment.classifyList.get(0).getId()));
            transaction.commit();
        } else if (fragment.refreshLayout != null) {
            fragment.refreshLayout.finishRefresh();
        }
    }
}
