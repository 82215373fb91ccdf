// Stand-in for SmartRefreshLayout 1.x (not served): a view shown below the content while pulling up.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    /**
     * The library's version also receives the layout and the old state.
     */
    void onStateChanged(RefreshState newState);

    void setNoMoreData(boolean noMoreData);
}
