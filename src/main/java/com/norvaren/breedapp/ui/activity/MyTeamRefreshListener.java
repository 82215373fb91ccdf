/*
 * Resets MyTeamActivity's paging on pull-to-refresh and reloads the team list.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyTeamRefreshListener implements OnRefreshListener {
    final MyTeamActivity activity;

    MyTeamRefreshListener(MyTeamActivity myTeamActivity) {
        this.activity = myTeamActivity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both loadMode and currentPage are set to 1 before requestTeamList is called.
        this.activity.loadMode = 1;
        this.activity.currentPage = 1;
        this.activity.requestTeamList();
    }
}
