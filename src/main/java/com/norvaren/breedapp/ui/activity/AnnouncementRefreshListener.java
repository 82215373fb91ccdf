/*
 * Restarts the announcement list from the first page when the user pulls down to refresh,
 * resetting AnnouncementListActivity's paging fields before loading.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

class AnnouncementRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final AnnouncementListActivity activity;

    AnnouncementRefreshListener(AnnouncementListActivity announcementListActivity) {
        this.activity = announcementListActivity;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // loadMode 1 means refresh. The list is cleared so page 1 replaces the old results.
        this.activity.loadMode = 1;
        this.activity.announcements.clear();
        this.activity.pageIndex = 1;
        // loadMode, the list and pageIndex are all reset before loadAnnouncements, because the
        // callback appends into this same list.
        this.activity.loadAnnouncements();
    }
}
