package com.norvaren.breedapp.ui.activity;

import com.norvaren.breedapp.base.LoadingView;
import com.norvaren.breedapp.bean.MyTeamBean;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.utils.EmptyViewUtils;
import com.norvaren.breedapp.utils.ToastUtils;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.ApiCall;

import java.util.List;

class MyTeamCallback extends ProgressCallback<List<MyTeamBean>> {
  final MyTeamActivity activity;

  MyTeamCallback(MyTeamActivity activity, LoadingView loadingView) {
    super(loadingView);
    this.activity = activity;
  }

  @Override
  public void onError(ApiCall<List<MyTeamBean>> call, HttpError error) {
    // A response is dropped when refreshLayout is null, i.e. when the views are no longer bound.
    if (activity.refreshLayout == null) return;
    // A failed load-more steps the page back, so the next one asks for it again.
    if (activity.loadMode == 2) {
      activity.currentPage--;
    }
    activity.refreshLayout.finishRefresh();
    activity.refreshLayout.finishLoadMore();
    ToastUtils.showToast(activity.activity, error.msg);
  }

  @Override
  public void onSuccess(ApiCall<List<MyTeamBean>> call, List<MyTeamBean> teamBeans) {
    if (activity.refreshLayout == null) return;
    activity.refreshLayout.finishRefresh();
    if (teamBeans.size() > 0) {
      // loadMode 1 is a refresh, so the old rows are replaced; 2 is a load-more, which appends.
      if (activity.loadMode == 1) {
        activity.teamList.clear();
      }
      activity.teamList.addAll(teamBeans);
      // The header is rebuilt after every non-empty page; removing it first keeps exactly one.
      activity.teamAdapter.removeAllHeaderView();
      activity.teamAdapter.addHeaderView(activity.createHeaderView());
    } else {
      // An empty first page clears the old rows and shows the empty view; an empty load-more page
      // only calls finishLoadMoreWithNoMoreData() on the layout.
      if (activity.loadMode == 1) {
        activity.teamList.clear();
        activity.refreshLayout.setEnableLoadMore(false);
        activity.teamAdapter.setEmptyView(EmptyViewUtils.getEmptyView(activity.activity, activity.recyclerView));
      }
      if (activity.loadMode == 2) {
        activity.refreshLayout.finishLoadMoreWithNoMoreData();
      }
    }
    // Runs on every bound path, including empty results.
    activity.teamAdapter.notifyDataSetChanged();
  }
}
