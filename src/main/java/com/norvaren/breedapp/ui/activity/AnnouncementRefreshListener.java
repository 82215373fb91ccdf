package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

class AnnouncementRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {
    final AnnouncementListActivity activity;

    AnnouncementRefreshListener(AnnouncementListActivity announcementListActivity) {
        this.activity = announcementListActivity;
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // pageSize is a mode flag here, not a count: 1 means refresh. The list is cleared so page
        // 1 replaces the old results.
        this.activity.pageSize = 1;
        this.activity.announcements.clear();
        this.activity.pageIndex = 1;
        this.activity.loadAnnouncements();
    }
}
