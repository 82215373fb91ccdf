/*
 * Pull-to-refresh handler for `VedioActivity`. It marks the request as a refresh with
 * `refreshMode` 1, resets `page` to 1 and requests the first page again, whatever page had been
 * reached.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

class VedioRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final VedioActivity activity;

    VedioRefreshListener(VedioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.refreshMode = 1;
        activity.page = 1;
        activity.loadVideos();
    }
}
