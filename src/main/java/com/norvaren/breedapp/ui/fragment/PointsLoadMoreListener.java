package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class PointsLoadMoreListener implements OnLoadMoreListener {
    private final PointsFragment fragment;

    PointsLoadMoreListener(PointsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Switches to append mode and asks for the next page. page goes back to 1 through
     * resetAndReload, and one step back when the request fails.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.loadMode=2;
        fragment.page++;
        fragment.loadPoints();
    }
}
