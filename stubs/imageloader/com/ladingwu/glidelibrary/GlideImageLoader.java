// Stand-in for the ladingwu image loader's Glide module (not served): the loading strategy that hands each
// request to Glide 4.
package com.ladingwu.glidelibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lasingwu.baselibrary.ILoaderStrategy;
import com.lasingwu.baselibrary.ImageLoaderOptions;
import com.lasingwu.baselibrary.LoaderConfig;

public class GlideImageLoader implements ILoaderStrategy {

    /** The config's cache size becomes the size of Glide's disk cache. */
    @Override
    public void init(Context context, LoaderConfig config) {
        Glide.init(context, new GlideBuilder().setDiskCache(new InternalCacheDiskCacheFactory(context, config.getMaxCacheSize())));
    }

    @Override
    public void loadImage(ImageLoaderOptions options) {
        ImageView view = (ImageView) options.getViewContainer();
        RequestManager manager = Glide.with(view);
        RequestBuilder<Drawable> request = options.getUrl() != null ? manager.load(options.getUrl()) : manager.load(options.getResource());
        if (options.isCircleCrop()) {
            request = request.circleCrop();
        } else if (options.getCornerRadius() > 0) {
            float density = view.getResources().getDisplayMetrics().density;
            request = request.transform(new RoundedCorners((int) (options.getCornerRadius() * density + 0.5f)));
        }
        if (options.isPreload()) {
            request = request.thumbnail(0.1f);
        }
        request.into(view);
    }
}
