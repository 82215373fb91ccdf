package com.norvaren.breedapp;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Supplies the default footer for every SmartRefreshLayout; registered in MyApplication's static
 * initializer.
 */
final class RefreshFooterCreator implements com.scwang.smartrefresh.layout.a.a_2 {
    @Override
    public com.scwang.smartrefresh.layout.a.f a(Context context, j layout) {
        //指定为经典Footer
        return new ClassicsFooter(context).a(20);
    }
}
