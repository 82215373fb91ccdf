/*
 * Forwards a SmartRefreshLayout pull-to-refresh gesture to the PointsFragment it was built with,
 * by calling that fragment's resetAndReload.
 */
package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class PointsRefreshListener implements OnRefreshListener {
    final PointsFragment fragment;

    PointsRefreshListener(PointsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        fragment.resetAndReload();
    }
}
