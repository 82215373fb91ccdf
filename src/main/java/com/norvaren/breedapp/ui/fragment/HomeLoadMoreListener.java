package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class HomeLoadMoreListener implements b_2 {
    final HomeFragment fragment;

    HomeLoadMoreListener(HomeFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void b(@NonNull j refreshlayout) {
        // loadType 2 marks load-more. page advances before the request, so 3 becomes 4.
        fragment.loadType = 2;
        fragment.page++;
        fragment.requestHomeData();
    }

}
