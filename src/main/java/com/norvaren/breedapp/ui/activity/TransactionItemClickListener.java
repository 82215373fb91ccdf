/*
 * Reads TransactionActivity's classifyList and adapter directly, so both must be set before any
 * click arrives.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.TransactionOneClassifyBean;
import com.norvaren.breedapp.ui.fragment.TransactionFragment;

/**
 * Selects a classification, marks it checked and shows its TransactionFragment in
 * frameLayout.
 */
class TransactionItemClickListener implements BaseQuickAdapter.OnItemClickListener{

    final TransactionActivity activity;

    TransactionItemClickListener(TransactionActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null or empty list makes the click do nothing.
        if (activity.classifyList != null && activity.classifyList.size() > 0) {
            // Every item is cleared first, so exactly one stays checked afterwards.
            for (TransactionOneClassifyBean bean : activity.classifyList) {
                bean.setCheck(false);
            }
            // The position indexes classifyList directly, which assumes the adapter shows that
            // list in the same order.
            activity.classifyList.get(position).setCheck(true);
            activity.adapter.notifyDataSetChanged();
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            // replace drops the fragment shown before; each click builds a new one, even for the
            // same item.
            transaction.replace(R.id.frameLayout, TransactionFragment.newInstance(activity.classifyList.get(position).getId()));
            transaction.commit();
        }
    }
}
