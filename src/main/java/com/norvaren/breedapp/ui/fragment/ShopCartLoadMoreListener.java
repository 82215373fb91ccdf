package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class ShopCartLoadMoreListener implements b_2 {
    final ShopCartFragment fragment;

    ShopCartLoadMoreListener(ShopCartFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void b(@NonNull j refreshlayout) {
        // pageCounter 2 marks an append, and page moves on by one before the request, so 1 becomes
        // 2.
        fragment.pageCounter = 2;
        fragment.page += 1;
        fragment.loadCart();

    }

}
