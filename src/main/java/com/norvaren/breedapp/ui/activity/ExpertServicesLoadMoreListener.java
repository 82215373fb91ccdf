package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Load-more handler that advances one page and fetches it.
 */
class ExpertServicesLoadMoreListener implements b_2 {
    final ExpertServicesActivity activity;

    ExpertServicesLoadMoreListener(ExpertServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        // firstPage 2 makes the callback append, e.g. page 3 becomes 4.
        activity.firstPage = 2;
        activity.page += 1;
        activity.loadExperts();
    }
}
