/*
 * Pull-to-refresh handler for TransactionActivity: each refresh gesture calls
 * activity.loadClassify(), and the refreshLayout argument is not used.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class TransactionRefreshListener implements OnRefreshListener {
    final TransactionActivity activity;

    TransactionRefreshListener(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.loadClassify();
    }
}
