/*
 * Applies one page of points records to PointsFragment. A non-empty reply replaces the list when
 * loadMode is 1 or appends to it when loadMode is 2, stops both spinners and, when a uid is
 * stored, reloads the header total. An empty reply shows the empty view on a refresh or marks no
 * more data on a load-more. A failure steps page back for a load-more, stops both spinners, shows
 * the message and, when the error body is "2", opens a dialog.
 */
package com.norvaren.breedapp.ui.fragment;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.PointsListBean;
import com.norvaren.breedapp.utils.DialogUtils;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.SpUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class PointsListCallback extends ProgressCallback<List<PointsListBean>> {
    private final PointsFragment fragment;

    PointsListCallback(PointsFragment fragment, LoadingView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiCall<List<PointsListBean>> apiCall, List<PointsListBean> response) {
        if (fragment.refreshLayout == null) {
            return;
        }
        fragment.refreshLayout.finishRefresh();
        // Example: a refresh returning 10 rows clears the old rows and then adds the 10. A
        // load-more of page 3 returning 10 rows adds them after the existing ones.
        if (response.size() > 0) {
            if (fragment.loadMode == 1) {
                //刷新，清空列表
                fragment.pointsList.clear();
            }
            fragment.pointsList.addAll(response);
            fragment.refreshLayout.finishLoadMore();
            if(!SpUtils.getString(fragment.activity, "uid", "").equals("")){
                fragment.loadPersonData();
            }
        } else {
            if (fragment.loadMode == 1) {
                // An empty first page turns load-more off, so pulling up cannot request page 2.
                fragment.refreshLayout.setEnableLoadMore(false);
                fragment.pointsAdapter.setEmptyView(EmptyViewUtils.getEmptyView(fragment.activity, fragment.rlPoints));
            }
            if (fragment.loadMode == 2) {
                fragment.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        fragment.pointsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(ApiCall<List<PointsListBean>> apiCall, HttpError error) {
        if (fragment.refreshLayout == null) {
            return;
        }
        // A failed load-more steps the page back, so the next one asks for it again.
        if (fragment.loadMode == 2) {
            fragment.page--;
        }
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        ToastUtils.showToast(fragment.activity, error.msg);
        if (error.body.toString().equals("2")) { //token无效
            DialogUtils.showDialog(fragment.activity, 3,fragment.getResources().getString(R.string.tokenInvalid));
        }
    }
}
