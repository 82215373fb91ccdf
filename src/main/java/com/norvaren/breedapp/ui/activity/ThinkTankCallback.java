package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.ThinkTankBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xcheng.retrofit.ApiCall;
import com.xcheng.retrofit.HttpError;

import java.util.List;

/**
 * Result handler for the think-tank list. loadMode 1 means a refresh, which replaces the list,
 * and loadMode 2 means a load-more, which appends to it.
 */
class ThinkTankCallback extends ProgressCallback<List<ThinkTankBean>> {
    final ThinkTankActivity activity;

    ThinkTankCallback(ThinkTankActivity activity, LoadingView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public void onError(ApiCall<List<ThinkTankBean>> call, HttpError httpError) {
        SmartRefreshLayout refreshLayout = activity.refreshLayout;
        // With no refresh layout there is nothing to update, so the result is dropped and no toast
        // is shown.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (activity.loadMode == 2) {
            activity.page = activity.page - 1;
        }
        ToastUtils.showToast(activity.activity, httpError.msg);
    }

    @Override
    public void onSuccess(ApiCall<List<ThinkTankBean>> call, List<ThinkTankBean> thinkTankBeans) {
        SmartRefreshLayout refreshLayout = activity.refreshLayout;
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        // A non-empty page is cleared and replaced on refresh and appended on load-more. An empty
        // page clears the list and shows the empty view on refresh and only calls
        // finishLoadMoreWithNoMoreData() on load-more.
        if (thinkTankBeans.size() > 0) {
            if (activity.loadMode == 1) {
                activity.refreshLayout.setEnableLoadMore(true);
                activity.thinkTankList.clear();
            }
            activity.thinkTankList.addAll(thinkTankBeans);
        } else {
            if (activity.loadMode == 1) {
                activity.thinkTankList.clear();
                activity.refreshLayout.setEnableLoadMore(false);//如果是刷新并且没有数据，关闭加载功能
                activity.adapter.setEmptyView(EmptyViewUtils.getEmptyView(activity.activity, activity.recyclerView));
            }
            if (activity.loadMode == 2) {
                activity.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // This runs in every non-null success case, so a cleared, replaced or appended list is
        // always redrawn.
        activity.adapter.notifyDataSetChanged();
    }
}
