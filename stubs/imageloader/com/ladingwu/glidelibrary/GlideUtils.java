// Stand-in for the ladingwu image loader's Glide module (not served): a helper that loads an image at a
// given width, the view's height following the image's aspect ratio.
package com.ladingwu.glidelibrary;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideUtils {

    public static void loadImageFitWidth(Activity activity, String url, final ImageView imageView, final int width) {
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = width;
                params.height = width * bitmap.getHeight() / bitmap.getWidth();
                imageView.setLayoutParams(params);
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }
        });
    }
}
