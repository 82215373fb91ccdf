/*
 * Holds no views of its own. The title is set in initView, and the content lives entirely in
 * PointsFragment, placed in fl_points.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.ui.fragment.PointsFragment;

/**
 * 我的积分: hosts PointsFragment (points total and history) in fl_points.
 */
public class MyPointsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_points;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("我的积分");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // commit() is asynchronous, so the fragment is not yet attached when initData returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_points, new PointsFragment()).commit();
        }
    }
}
