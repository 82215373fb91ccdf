// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served): Utils,
// size helpers of the picker grid.
package com.lzy.imagepicker.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class Utils {

    /** dp to pixels on this device. */
    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * Side of one square cell of the picker grid: 4 columns across the screen with 2dp between
     * them (ImageGrid1Activity's GridLayoutManager and GridSpacingItemDecoration).
     */
    public static int getImageItemWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int columnSpace = dp2px(activity, 2.0F);
        return (metrics.widthPixels - columnSpace * 3) / 4;
    }
}
