package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

// 绑定上拉加载的监听器
class MyTeamLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
  final MyTeamActivity activity;

  MyTeamLoadMoreListener(MyTeamActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // loadMode 2 marks a load-more, so MyTeamCallback appends rows instead of clearing the list
    // first.
    activity.loadMode = 2;
    activity.currentPage++;
    activity.requestTeamList();
  }
}
