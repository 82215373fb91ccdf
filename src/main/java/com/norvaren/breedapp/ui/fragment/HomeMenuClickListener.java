/*
 * Maps taps on the home menu list to screens by fixed position: 0 opens InformationActivity, 1
 * ThinkTankActivity, 2 ExpertServicesActivity and 3 MessageBoardActivity, each through the host
 * activity's openPage.
 */
package com.norvaren.breedapp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.ui.activity.ExpertServicesActivity;
import com.norvaren.breedapp.ui.activity.InformationActivity;
import com.norvaren.breedapp.ui.activity.MessageBoardActivity;
import com.norvaren.breedapp.ui.activity.ThinkTankActivity;

class HomeMenuClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeFragment fragment;

    HomeMenuClickListener(HomeFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any other position matches no case and the tap does nothing, so a new menu entry needs
        // its own case with its index.
        switch (position) {
            case 0:
                fragment.activity.openPage(InformationActivity.class);
                break;
            case 1:
                fragment.activity.openPage(ThinkTankActivity.class);
                break;
            case 2:
                fragment.activity.openPage(ExpertServicesActivity.class);
                break;
            case 3:
                fragment.activity.openPage(MessageBoardActivity.class);
                break;

        }
    }
}
