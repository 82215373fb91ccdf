/*
 * Builds a centred grey TextView that lists can use as their empty view.
 */
package com.norvaren.breedapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The view a list shows when it has no rows.
 */
public class EmptyViewUtils {

    /**
     * A new TextView is built on every call, so each adapter that uses one gets its own instance.
     */
    public static View getEmptyView(Context context, RecyclerView recyclerView) {
        TextView textView = new TextView(context);
        // MATCH_PARENT in both directions fills the list area, so the centred text sits in its
        // middle.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 40 dp of padding on every side, converted to pixels for the current density. At density
        // 3 that is 120.
        int padding = DensityUtils.dp2px(context, 40);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setText("暂无数据");
        return textView;
    }
}
