package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ThinkTankLoadMoreListener implements OnLoadMoreListener {
    final ThinkTankActivity activity;

    ThinkTankLoadMoreListener(ThinkTankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // loadMode 2 marks this as a load-more, so ThinkTankCallback appends the next page
        // instead of clearing the list.
        activity.loadMode = 2;
        activity.page = activity.page + 1;
        activity.loadThinkTankList();
    }
}
