package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ShopCartRefreshListener implements OnRefreshListener {
    final ShopCartFragment fragment;

    ShopCartRefreshListener(ShopCartFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh restarts at page 1, and loadMode 1 tells ShopCartListCallback to
        // clear cartList before adding the reply.
        fragment.loadMode = 1;
        fragment.page = 1;
        fragment.loadCart();
    }

}
