/*
 * Image-picker loader that reads local files through Picasso and scales each one to fit inside the
 * requested width and height; displayImage shows a default picture while loading and when loading
 * fails.
 */
package com.norvaren.breedapp.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.norvaren.breedapp.R;
import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is treated as a file-system path and turned into a file URI, so it must name a
        // file on the device.
        Picasso.with(activity)
                .load(Uri.fromFile(new File(path)))
                .placeholder(R.mipmap.def)
                .error(R.mipmap.def)
                .resize(width, height)
                .centerInside()
                .skipMemoryCache()          //去出内存缓存
                .into(imageView);
    }

    /**
     * Same scaling as displayImage, but cached and with no placeholder or error image.
     */
    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Picasso.with(activity)
                .load(Uri.fromFile(new File(path)))
                .resize(width, height)
                .centerInside()
                .into(imageView);
    }

}
