/*
 * Responds to the load-more gesture on the experts list by moving the activity to the next page
 * and loading again.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ExpertServicesLoadMoreListener implements OnLoadMoreListener {
    final ExpertServicesActivity activity;

    ExpertServicesLoadMoreListener(ExpertServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // loadMode 2 makes the callback append, e.g. page 3 becomes 4.
        activity.loadMode = 2;
        activity.page += 1;
        // Must come after page and loadMode are set, because ExpertServicesCallback reads loadMode
        // when the reply arrives.
        activity.loadExperts();
    }
}
