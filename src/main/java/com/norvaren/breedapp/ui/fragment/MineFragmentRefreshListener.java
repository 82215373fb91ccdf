/*
 * Each pull-down on the fragment's refresh layout just asks the fragment to request the user's
 * profile again, and stopping the spinner is left to whatever handles that request's result.
 */
package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MineFragmentRefreshListener implements OnRefreshListener {
    final MineFragment fragment;

    MineFragmentRefreshListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.requestUserInfo();
    }
}
