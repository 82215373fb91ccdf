package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ThinkTankRefreshListener implements OnRefreshListener {
    final ThinkTankActivity activity;

    ThinkTankRefreshListener(ThinkTankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {
        // Pull-to-refresh restarts from the first page: loadMode and page go back to 1 before the
        // list reloads.
        activity.loadMode = 1;
        activity.page = 1;
        activity.loadThinkTankList();
    }
}
