/*
 * Gives fragments one path that inflates and binds the view, plus a hook that runs on first show.
 * setUserVisibleHint, onResume and onHiddenChanged each call loadIfShown, which tests every
 * condition together, so whichever arrives last triggers lazyLoad. Example: in a ViewPager the
 * hint may turn true before onResume; that call finds isResumed false and does nothing, and
 * onResume then loads. The loaded flag stops any later call.
 */
package com.norvaren.breedapp.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds it, then calls onBaseCreate.
 * lazyLoad() runs once, the first time the fragment is shown to the user (resumed, not hidden
 * and, inside a ViewPager, the current page).
 */
public abstract class BaseFragment extends Fragment {

    public BaseActivity activity;
    private Unbinder unbinder;
    /**
     * Never reset, so lazyLoad does not run again when the view is destroyed and recreated for the
     * same fragment instance.
     */
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        activity = (BaseActivity) getActivity();
        onBaseCreate(savedInstanceState);
        return view;
    }

    /**
     * 布局资源id
     */
    public abstract int getLayoutId();

    public void onBaseCreate(Bundle savedInstanceState) {
    }

    public void lazyLoad() {
    }

    private void loadIfShown() {
        if (!loaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfShown();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfShown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
