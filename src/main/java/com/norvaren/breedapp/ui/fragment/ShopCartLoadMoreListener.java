package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ShopCartLoadMoreListener implements OnLoadMoreListener {
    final ShopCartFragment fragment;

    ShopCartLoadMoreListener(ShopCartFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // loadMode 2 marks an append, and page moves on by one before the request, so 1 becomes
        // 2.
        fragment.loadMode = 2;
        fragment.page += 1;
        fragment.loadCart();

    }

}
