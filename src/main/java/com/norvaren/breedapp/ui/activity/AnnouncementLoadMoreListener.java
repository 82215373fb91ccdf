/*
 * Starts the next announcement page when the user pulls up to load more, by updating
 * AnnouncementListActivity's paging fields and then calling its loader.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

class AnnouncementLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final AnnouncementListActivity activity;

    AnnouncementLoadMoreListener(AnnouncementListActivity announcementListActivity) {
        this.activity = announcementListActivity;
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // loadMode 2 marks a load-more for AnnouncementListCallback. The page index advances and
        // results are appended.
        this.activity.loadMode = 2;
        // The index is incremented before loadAnnouncements so that call requests the new page.
        // For example, after pages 1 and 2 have loaded, this asks for page 3.
        this.activity.pageIndex = this.activity.pageIndex + 1;
        this.activity.loadAnnouncements();
    }
}
