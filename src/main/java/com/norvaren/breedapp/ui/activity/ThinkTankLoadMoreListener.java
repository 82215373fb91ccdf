package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class ThinkTankLoadMoreListener implements b_2 {
    final ThinkTankActivity activity;

    ThinkTankLoadMoreListener(ThinkTankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        // initialPage 2 marks this as a load-more, so ThinkTankCallback appends the next page
        // instead of clearing the list.
        activity.initialPage = 2;
        activity.page = activity.page + 1;
        activity.loadThinkTankList();
    }
}
