// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served): the image
// loader the app plugs in (utils/PicassoImageLoader) to draw local pictures into the picker's views.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    /** Draws the local file path into imageView, scaled to width x height (grid and folder cells). */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /** Same as displayImage, for previews. */
    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);
}
