/*
 * Handles pull-to-refresh by marking a refresh (loadType 1) and resetting to page 1 before
 * HomeFragment requests data, so a failed refresh does not step the page back.
 */
package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class HomeRefreshListener implements OnRefreshListener {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        fragment.loadType = 1;
        fragment.page = 1;
        fragment.requestHomeData();
    }

}
