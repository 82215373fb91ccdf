/*
 * Creates the footer that every SmartRefreshLayout uses by default, registered from
 * MyApplication's static block: a classic footer whose drawable size is set to 20.
 */
package com.norvaren.breedapp;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

final class RefreshFooterCreator implements DefaultRefreshFooterCreator {
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        //指定为经典Footer
        return new ClassicsFooter(context).setDrawableSize(20);
    }
}
