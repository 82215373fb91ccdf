// Stand-in for Broccoli (not served): placeholders over the views of a page while it loads. show() covers
// each view with a solid colour (its background and, from API 23 on, its foreground over its content);
// removeAllPlaceholders() gives the views back what they had.
package me.samlss.broccoli;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class Broccoli {
    // Every view has a foreground from API 23 on.
    private static final boolean FOREGROUND = Build.VERSION.SDK_INT >= 23;
    private final Map<View, Drawable[]> placeholders = new LinkedHashMap<>();
    /**
     * Stays 0 unless set, which gives fully transparent placeholders; the library draws its own
     * grey by default.
     */
    private int placeholderColor;

    /** Colour of the placeholders (not in the published library). */
    public void setPlaceholderColor(int color) {
        this.placeholderColor = color;
    }

    /** Ids with no view in the activity are skipped (OrderDetailsActivity passes some). */
    public Broccoli addPlaceholders(Activity activity, int... viewIds) {
        for (int viewId : viewIds) {
            View view = activity.findViewById(viewId);
            if (view != null) {
                placeholders.put(view, null);
            }
        }
        return this;
    }

    public void show() {
        for (Map.Entry<View, Drawable[]> entry : placeholders.entrySet()) {
            View view = entry.getKey();
            entry.setValue(new Drawable[]{view.getBackground(), FOREGROUND ? view.getForeground() : null});
            view.setBackground(new ColorDrawable(placeholderColor));
            if (FOREGROUND) view.setForeground(new ColorDrawable(placeholderColor));
        }
    }

    public void removeAllPlaceholders() {
        for (Map.Entry<View, Drawable[]> entry : placeholders.entrySet()) {
            entry.getKey().setBackground(entry.getValue()[0]);
            if (FOREGROUND) entry.getKey().setForeground(entry.getValue()[1]);
        }
        placeholders.clear();
    }
}
