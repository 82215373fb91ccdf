/*
 * Main screen with four tabs: a radio group picks which of four fragments is visible in one frame
 * layout and sets the title bar. Each fragment is created on first selection and afterwards only
 * hidden or shown, and onAttachFragment adopts fragments the fragment manager attaches on its own.
 * The back key uses a two-press exit: the first press arms a flag and a timer clears it after two
 * seconds; a second press before then finishes the activity.
 */
package com.norvaren.breedapp;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.ui.fragment.HomeFragment;
import com.norvaren.breedapp.ui.fragment.HotSalesFragment;
import com.norvaren.breedapp.ui.fragment.MineFragment;
import com.norvaren.breedapp.ui.fragment.ShopCartFragment;
import com.norvaren.breedapp.utils.ToastUtils;

import java.util.Timer;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.rbHome)
    RadioButton rbHome;
    @BindView(R.id.rbPoints)
    RadioButton rbPoints;
    @BindView(R.id.rbShopCart)
    RadioButton rbShopCart;
    @BindView(R.id.rbMine)
    RadioButton rbMine;
    @BindView(R.id.mainRadioGroup)
    RadioGroup mainRadioGroup;
    /**
     * 各页面 Fragment
     */
    private HomeFragment homeFragment;              // 首页
    private HotSalesFragment hotSalesFragment;      // 热销
    private MineFragment mineFragment;              // 我的
    private ShopCartFragment shopCartFragment;      // 购物车
    /**
     * Static and volatile because ExitResetTask clears it on the timer's thread while
     * handleBackPress reads it on the UI thread.
     */
    static volatile boolean exitPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        super.initView();
        getLeftImageView().setVisibility(View.GONE);
        setTitleText(getResources().getString(R.string.rb_home));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The listener is set before check() so that, if checking rbHome fires onCheckedChanged,
        // the home fragment and title bar are applied; showFragment(0) then only re-shows an
        // existing homeFragment instead of adding another.
        mainRadioGroup.setOnCheckedChangeListener(this);
        mainRadioGroup.check(R.id.rbHome);
        showFragment(0);
    }

    /**
     * 显示Fragment
     */
    private void showFragment(int index) {
        // One transaction hides every created tab fragment, then shows the chosen one, adding it
        // to frameLayout on first use, so one tab is visible after commit; an index outside 0 to 3
        // hides them all.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:                         // 首页
                if (homeFragment != null) {
                    transaction.show(homeFragment);
                } else {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.frameLayout, homeFragment);
                }
                break;
            case 1:                         // 热销
                if (hotSalesFragment != null) {
                    transaction.show(hotSalesFragment);
                } else {
                    hotSalesFragment = new HotSalesFragment();
                    transaction.add(R.id.frameLayout, hotSalesFragment);
                }
                break;
            case 2:                        //购物车
                if (shopCartFragment != null) {
                    transaction.show(shopCartFragment);
                } else {
                    shopCartFragment = new ShopCartFragment();
                    transaction.add(R.id.frameLayout, shopCartFragment);
                }
                break;
            case 3:
                if (mineFragment != null) {
                    transaction.show(mineFragment);
                } else {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.frameLayout, mineFragment);
                }
                break;
            default:
                break;
        }
        // The new fragment is stored in its field before commit, so an immediate second call shows
        // it rather than adding a duplicate.
        transaction.commit();
    }

    /**
     * 隐藏 Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {

        // Null checks skip tabs never opened; hiding the tab about to be shown is harmless because
        // the later show() in the same transaction takes effect.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (hotSalesFragment != null) {
            transaction.hide(hotSalesFragment);
        }
        if (shopCartFragment != null) {
            transaction.hide(shopCartFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    @Override
    public void onAttachFragment(android.support.v4.app.Fragment fragment) {
        // Null checks keep fields already set by showFragment, while a fragment the manager
        // re-creates after the activity is recreated is adopted, so showFragment shows it instead
        // of stacking a new copy over it.
        if (homeFragment == null && fragment instanceof HomeFragment) {
            homeFragment = (HomeFragment) fragment;
        }
        if (hotSalesFragment == null && fragment instanceof HotSalesFragment) {
            hotSalesFragment = (HotSalesFragment) fragment;
        }
        if (shopCartFragment == null && fragment instanceof ShopCartFragment) {
            shopCartFragment = (ShopCartFragment) fragment;
        }
        if (mineFragment == null && fragment instanceof MineFragment) {
            mineFragment = (MineFragment) fragment;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the home tab hides the title bar; the other three show it. An unlisted id changes
        // nothing.
        switch (checkedId) {
            case R.id.rbHome:               //首页
                showFragment(0);
                setTitleText(getString(R.string.rb_home));
                getTitleBar().setVisibility(View.GONE);
                break;
            case R.id.rbPoints:             //热销
                showFragment(1);
                setTitleText(getString(R.string.rb_points));
                getTitleBar().setVisibility(View.VISIBLE);
                break;
            case R.id.rbShopCart:           //购物车
                showFragment(2);
                setTitleText(getString(R.string.rb_shop_cart));
                getTitleBar().setVisibility(View.VISIBLE);
                break;
            case R.id.rbMine:               //我的
                showFragment(3);
                setTitleText(getString(R.string.rb_mine));
                getTitleBar().setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 双击返回键退出
     */
    private void handleBackPress() {
        // Example: presses at 0 ms and 1500 ms finish the activity; presses at 0 ms and 2500 ms
        // show the toast twice, because ExitResetTask cleared the flag at 2000 ms.
        if (!exitPending) {
            exitPending = true;
            ToastUtils.showToast(this, getResources().getString(R.string.exit_app));
            new Timer().schedule(new ExitResetTask(this), 2000);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so default handling does not close the screen on
        // the first press; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
