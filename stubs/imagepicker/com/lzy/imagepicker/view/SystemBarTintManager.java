// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served):
// SystemBarTintManager, which colours the status bar on Android 4.4 (KitKat, translucent status bar)
// by laying a view of the status bar's height over the top of the window.
package com.lzy.imagepicker.view;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SystemBarTintManager {

    private final View statusBarTintView;

    /** Call after the activity's content view is set. */
    public SystemBarTintManager(Activity activity) {
        ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView();
        Resources res = activity.getResources();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resourceId > 0 ? res.getDimensionPixelSize(resourceId) : 0;
        statusBarTintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        params.gravity = Gravity.TOP;
        statusBarTintView.setLayoutParams(params);
        statusBarTintView.setVisibility(View.GONE);
        // The tint view is added on every Android version and window here, unlike the library,
        // which adds it only on KitKat and later with a translucent status bar.
        decorViewGroup.addView(statusBarTintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        statusBarTintView.setBackgroundColor(color);
    }
}
