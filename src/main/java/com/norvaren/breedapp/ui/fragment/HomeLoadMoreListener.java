/*
 * Handles a load-more gesture by marking the request as a load-more (loadType 2) and moving to the
 * next page before asking HomeFragment for data.
 */
package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class HomeLoadMoreListener implements OnLoadMoreListener {
    final HomeFragment fragment;

    HomeLoadMoreListener(HomeFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        fragment.loadType = 2;
        // page must rise before requestHomeData runs; HomeDataCallback takes it back by one if the
        // request fails.
        fragment.page++;
        fragment.requestHomeData();
    }

}
