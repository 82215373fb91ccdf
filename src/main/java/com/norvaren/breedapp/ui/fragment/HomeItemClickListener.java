/*
 * Opens GoodsDetailsActivity for a tapped goods row with its id and image extras and the app's
 * enter and exit animations.
 */
package com.norvaren.breedapp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.ui.activity.GoodsDetailsActivity;

class HomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeFragment fragment;

    HomeItemClickListener(HomeFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position at or beyond goodsList.size() is ignored, so only positions backed by a goods
        // entry open details. No "tag" extra is sent, unlike the child-click path.
        if (position < fragment.goodsList.size()) {
            fragment.startActivity(new Intent(fragment.activity, GoodsDetailsActivity.class).putExtra("id",
                    fragment.goodsList.get(position).getId()).putExtra("image", fragment.goodsList.get(position).getImg()));
            fragment.activity.overridePendingTransition(R.anim.activity_enter, R.anim.activity_out);
        }
    }
}
