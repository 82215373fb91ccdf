package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

class VedioLoadMoreListener implements com.scwang.smartrefresh.layout.b.b_2 {

    final VedioActivity activity;

    VedioLoadMoreListener(VedioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        activity.refreshMode = 2;
        activity.page += 1;
        activity.loadVideos();
    }
}
