package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Pull-to-refresh handler that resets paging to the first page and reloads.
 */
class ExpertServicesRefreshListener implements d_2 {
    final ExpertServicesActivity activity;

    ExpertServicesRefreshListener(ExpertServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        // firstPage 1 makes ExpertServicesCallback replace the list rather than append.
        activity.firstPage = 1;
        activity.page = 1;
        activity.loadExperts();
    }
}
