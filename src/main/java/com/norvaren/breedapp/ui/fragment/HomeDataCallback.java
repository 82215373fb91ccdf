/*
 * Handles the home-page data request for HomeFragment. On success it ends the pull-to-refresh and
 * binds the first element of the reply. On error it shows a toast, ends the refresh and may show a
 * dialog. It reads and writes the fragment's refreshLayout, loadType, page and homeData, which the
 * home refresh and load-more listeners set before each request.
 */
package com.norvaren.breedapp.ui.fragment;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.HomeDataBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.DialogUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class HomeDataCallback extends ProgressCallback<List<HomeDataBean>> {
    final HomeFragment fragment;

    HomeDataCallback(HomeFragment fragment, LoadingView loadingView) {
        super(loadingView);
        this.fragment=fragment;
    }

    @Override
    public void onError(ApiCall<List<HomeDataBean>> call, HttpError error) {
        ToastUtils.showToast(fragment.activity, error.getMessage());
        // When refreshLayout is null it returns here, so paging and the dialog are left alone,
        // though the toast has already shown.
        if (fragment.refreshLayout == null) {
            return;
        }
        fragment.refreshLayout.finishRefresh();
        // A failed load-more gives its page back, so the next one asks for it again.
        if (fragment.loadType == 2) fragment.page--;

        // The dialog appears only when the string form of error.body equals "2".
        if (error.body.toString().equals("2")) {
            DialogUtils.showDialog(fragment.activity, 3, fragment.getResources().getString(R.string.app_error_3));
        }
    }

    @Override
    public void onSuccess(ApiCall<List<HomeDataBean>> call, List<HomeDataBean> response) {
        if (fragment.refreshLayout == null) {
            return;
        }
        fragment.refreshLayout.finishRefresh();
        // Only element 0 is used; an empty list leaves homeData and the bound views as they were.
        if (response.size() > 0) {
            fragment.homeData = response.get(0);
            fragment.bindHomeData(fragment.homeData);
        }
    }

}
