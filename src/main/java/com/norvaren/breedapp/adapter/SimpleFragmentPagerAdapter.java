/*
 * Pages through a fixed set of pre-built BaseFragment instances, with optional tab titles.
 * FragmentStatePagerAdapter asks getItem for a fragment by position, and this adapter always
 * returns the same instance for a position instead of creating a new one.
 */
package com.norvaren.breedapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.norvaren.breedapp.base.BaseFragment;

import java.util.Arrays;
import java.util.List;

public class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> mFragments;
    private List<String> titles;

    public SimpleFragmentPagerAdapter(FragmentManager fm, BaseFragment[] fragments) {
        super(fm);
        // Arrays.asList gives a fixed-size list backed by the array, so the page count is the
        // array length and later writes to the array show through.
        mFragments = Arrays.asList(fragments);
    }

    public SimpleFragmentPagerAdapter(FragmentManager fm, BaseFragment[] mFragments, String[] titles) {
        this(fm, mFragments);
        this.titles = Arrays.asList(titles);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when the list is non-empty. A titles array shorter than the
        // fragments throws IndexOutOfBoundsException for the later pages. Without titles, the
        // superclass value, null by default, is returned.
        if (titles != null && titles.size() > 0) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (position != 0) {
            BaseFragment fragment = mFragments.get(position);
        }
    }


}
