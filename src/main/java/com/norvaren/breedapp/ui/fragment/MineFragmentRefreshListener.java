package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Pull-to-refresh on the mine page asks for user info again; MineFragmentPersonCallback handles
 * the reply.
 */
class MineFragmentRefreshListener implements d_2 {
    final MineFragment fragment;

    MineFragmentRefreshListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        fragment.requestUserInfo();
    }
}
