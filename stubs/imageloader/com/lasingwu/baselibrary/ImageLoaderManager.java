// Stand-in for the ladingwu image loader (not served): the single entry point; init() picks the loading
// strategy from the config, load() hands each request to it.
package com.lasingwu.baselibrary;

import android.content.Context;

public class ImageLoaderManager {
    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();
    private ILoaderStrategy loaderStrategy;

    public static ImageLoaderManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, LoaderConfig config) {
        loaderStrategy = config.getLoaderStrategy();
        loaderStrategy.init(context, config);
    }

    public void load(ImageLoaderOptions options) {
        loaderStrategy.loadImage(options);
    }
}
