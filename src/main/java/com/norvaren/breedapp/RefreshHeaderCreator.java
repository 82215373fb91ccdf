package com.norvaren.breedapp;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Supplies the default header for every SmartRefreshLayout; registered in MyApplication's static
 * initializer.
 */
final class RefreshHeaderCreator implements com.scwang.smartrefresh.layout.a.b_2 {
    @Override
    public g a(Context context, j layout) {
        //使用经典的Header
        return new ClassicsHeader(context);
    }
}
