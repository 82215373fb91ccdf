/*
 * Banner image loader that stretches each image to fill its view and passes the load to
 * ImageLoaderManager; the path is cast to String, so any other type throws ClassCastException.
 */
package com.norvaren.breedapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.lasingwu.baselibrary.ImageLoaderManager;
import com.lasingwu.baselibrary.ImageLoaderOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        com.lasingwu.baselibrary.ImageLoaderOptions options = new ImageLoaderOptions.OptionsBuilder(imageView, (String) path)
                .build();
        ImageLoaderManager.getInstance().load(options);
    }
}
