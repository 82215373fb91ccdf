package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

class VedioRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {

    final VedioActivity activity;

    VedioRefreshListener(VedioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        activity.refreshMode = 1;
        activity.page = 1;
        activity.loadVideos();
    }
}
