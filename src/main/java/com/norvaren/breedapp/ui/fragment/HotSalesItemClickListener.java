/*
 * Switches the hot-sales category on a tap. It clears every check flag, checks the tapped item and
 * refreshes the adapter, then replaces the child TransactionFragment with one for that category's
 * id.
 */
package com.norvaren.breedapp.ui.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.TransactionOneClassifyBean;

class HotSalesItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HotSalesFragment fragment;

    HotSalesItemClickListener(HotSalesFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null or empty classifyList makes the tap a no-op; otherwise the loop and the set below
        // leave exactly one item checked.
        if (fragment.classifyList != null && fragment.classifyList.size() > 0) {
            for (TransactionOneClassifyBean item : fragment.classifyList) {
                item.setCheck(false);
            }
            fragment.classifyList.get(position).setCheck(true);
            fragment.classifyAdapter.notifyDataSetChanged();
            FragmentManager manager = fragment.getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // A new fragment is built on every tap, even when the already-selected category is
            // tapped again.
            transaction.replace(R.id.frameLayout, TransactionFragment.newInstance(fragment.classifyList.get(position).getId()));
            transaction.commit();
        }
    }
}
