// Stand-in for the ladingwu image loader (not served): the loading library behind ImageLoaderManager.
package com.lasingwu.baselibrary;

import android.content.Context;

public interface ILoaderStrategy {
    void init(Context context, LoaderConfig config);

    void loadImage(ImageLoaderOptions options);
}
