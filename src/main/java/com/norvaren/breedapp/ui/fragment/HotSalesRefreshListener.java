package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class HotSalesRefreshListener implements d_2 {
    final HotSalesFragment fragment;

    HotSalesRefreshListener(HotSalesFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void a(@NonNull j refreshlayout) {
        // Refresh only reloads the category list; no page state is kept here.
        fragment.requestClassifyList();
    }

}
