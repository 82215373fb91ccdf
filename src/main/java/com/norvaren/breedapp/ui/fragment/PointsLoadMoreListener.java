package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class PointsLoadMoreListener implements b_2 {
    private final PointsFragment fragment;

    PointsLoadMoreListener(PointsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Switches to append mode and asks for the next page. page only goes back to 1 through
     * resetAndReload.
     */
    @Override
    public void b(@NonNull j refreshLayout) {
        fragment.loadMode=2;
        fragment.page++;
        fragment.loadPoints();
    }
}
