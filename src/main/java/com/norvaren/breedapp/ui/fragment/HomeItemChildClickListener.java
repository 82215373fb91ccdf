/*
 * Opens GoodsDetailsActivity for the goods row whose child view was tapped. It passes that row's
 * id and image, plus a "tag" extra of "add", and then applies the app's enter and exit animations.
 */
package com.norvaren.breedapp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.ui.activity.GoodsDetailsActivity;

class HomeItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HomeFragment fragment;

    HomeItemChildClickListener(HomeFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.startActivity(new Intent(fragment.activity, GoodsDetailsActivity.class).putExtra("id",
                fragment.goodsList.get(position).getId()).putExtra("image", fragment.goodsList.get(position).getImg()).putExtra("tag","add"));
        // overridePendingTransition is called after startActivity so the custom animation applies
        // to this launch.
        fragment.activity.overridePendingTransition(R.anim.activity_enter, R.anim.activity_out);
    }
}
