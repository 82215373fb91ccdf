package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Pull-to-refresh on the transaction screen reloads its data through loadClassify.
 */
class TransactionRefreshListener implements d_2 {
    final TransactionActivity activity;

    TransactionRefreshListener(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        activity.loadClassify();
    }
}
