/*
 * Creates the header that every SmartRefreshLayout uses by default, registered from
 * MyApplication's static block: a classic header with default settings, one per layout that asks.
 */
package com.norvaren.breedapp;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

final class RefreshHeaderCreator implements DefaultRefreshHeaderCreator {
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        //使用经典的Header
        return new ClassicsHeader(context);
    }
}
