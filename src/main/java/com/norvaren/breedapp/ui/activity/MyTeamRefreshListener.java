package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class MyTeamRefreshListener implements d_2 {
    final MyTeamActivity activity;

    MyTeamRefreshListener(MyTeamActivity myTeamActivity) {
        this.activity = myTeamActivity;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        this.activity.pageSize = 1;
        this.activity.currentPage = 1;
        this.activity.requestTeamList();
    }
}
