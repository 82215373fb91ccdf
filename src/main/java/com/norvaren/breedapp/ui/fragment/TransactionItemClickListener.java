/*
 * Opens GoodsDetailsActivity for a tapped item in TransactionFragment's list, passing its id and
 * image, with the app's enter and exit animations.
 */
package com.norvaren.breedapp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.ui.activity.GoodsDetailsActivity;

class TransactionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TransactionFragment fragment;

    TransactionItemClickListener(TransactionFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position at or past classifyList.size() is ignored, so only positions backed by a list
        // entry open details.
        if (position < fragment.classifyList.size()) {
            fragment.startActivity(new Intent(fragment.activity, GoodsDetailsActivity.class).putExtra("id",
                    fragment.classifyList.get(position).getId()).putExtra("image", fragment.classifyList.get(position).getImg()));
            fragment.activity.overridePendingTransition(R.anim.activity_enter, R.anim.activity_out);

        }
    }
}
