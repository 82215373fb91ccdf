package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class HomeRefreshListener implements d_2 {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void a(@NonNull j refreshlayout) {
        // loadType and page are set before requestHomeData is called, so that call sees the
        // refresh state.
        fragment.loadType = 1;
        fragment.page = 1;
        fragment.requestHomeData();
    }

}
