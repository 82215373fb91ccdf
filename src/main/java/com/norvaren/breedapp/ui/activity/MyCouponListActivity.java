/*
 * Builds a two-tab pager once, in initData. Tab 0 is titled 未使用 and tab 1 is titled 已使用, and each
 * fragment is created with its coupon state string. The fragment array and the title array are
 * matched by position, so reordering the tabs means reordering both arrays.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.SimpleFragmentPagerAdapter;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.base.BaseFragment;
import com.norvaren.breedapp.ui.fragment.MyCouponListNoFragment;
import com.norvaren.breedapp.ui.fragment.MyCouponListYesFragment;

/**
 * 我的优惠券: unused coupons (state "N") in the usable look of the Yes list, used ones (state "Y") in the
 * greyed look of the No list.
 */
public class MyCouponListActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon_list;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("我的优惠券");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        BaseFragment[] fragments = {
                MyCouponListYesFragment.newInstance("N"),
                MyCouponListNoFragment.newInstance("Y")};
        String[] titles = {"未使用", "已使用"};
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // setupWithViewPager builds the tabs from the adapter that is already set, so the adapter
        // must be attached first.
        tabLayout.setupWithViewPager(viewPager);
    }
}
