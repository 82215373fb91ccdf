/*
 * Restarts the experts list from its first page when the user pulls to refresh.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ExpertServicesRefreshListener implements OnRefreshListener {
    final ExpertServicesActivity activity;

    ExpertServicesRefreshListener(ExpertServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // loadMode 1 makes ExpertServicesCallback replace the list rather than append.
        activity.loadMode = 1;
        // Page goes back to 1 whatever was loaded before, so a refresh after page 5 starts over
        // from page 1.
        activity.page = 1;
        activity.loadExperts();
    }
}
