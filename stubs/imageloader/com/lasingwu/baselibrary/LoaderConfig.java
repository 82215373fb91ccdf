// Stand-in for the ladingwu image loader (not served): the loading strategy to use and its cache size.
package com.lasingwu.baselibrary;

public class LoaderConfig {
    private final ILoaderStrategy loaderStrategy;
    private final long maxCacheSize;

    private LoaderConfig(ConfigBuilder builder) {
        this.loaderStrategy = builder.loaderStrategy;
        this.maxCacheSize = builder.maxCacheSize;
    }

    public ILoaderStrategy getLoaderStrategy() {
        return loaderStrategy;
    }

    /** In bytes. */
    public long getMaxCacheSize() {
        return maxCacheSize;
    }

    /** The strategy alone says which library loads (LoaderEnum.GLIDE is the only one). */
    public static class ConfigBuilder {
        private final ILoaderStrategy loaderStrategy;
        private long maxCacheSize;

        public ConfigBuilder(LoaderEnum loaderEnum, ILoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
        }

        public ConfigBuilder setMaxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public LoaderConfig build() {
            return new LoaderConfig(this);
        }
    }
}
