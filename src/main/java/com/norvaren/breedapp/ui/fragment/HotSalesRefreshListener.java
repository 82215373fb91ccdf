/*
 * Handles pull-to-refresh on the hot-sales page by re-requesting the category list;
 * HotSalesCategoryCallback then ends the refresh and reloads the first category.
 */
package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class HotSalesRefreshListener implements OnRefreshListener {
    final HotSalesFragment fragment;

    HotSalesRefreshListener(HotSalesFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        fragment.requestClassifyList();
    }

}
