/*
 * Load-more handler for `VedioActivity`. It marks the request as a load-more with `refreshMode` 2,
 * adds one to `page`, and requests that page. For example, after page 1 it asks for page 2.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

class VedioLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    final VedioActivity activity;

    VedioLoadMoreListener(VedioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.refreshMode = 2;
        activity.page += 1;
        activity.loadVideos();
    }
}
