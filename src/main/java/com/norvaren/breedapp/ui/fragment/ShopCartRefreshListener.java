package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class ShopCartRefreshListener implements d_2 {
    final ShopCartFragment fragment;

    ShopCartRefreshListener(ShopCartFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void a(@NonNull j refreshlayout) {
        // Pull-to-refresh restarts at page 1, and pageCounter 1 tells ShopCartListCallback to
        // clear cartList before adding the reply.
        fragment.pageCounter = 1;
        fragment.page = 1;
        fragment.loadCart();
    }

}
