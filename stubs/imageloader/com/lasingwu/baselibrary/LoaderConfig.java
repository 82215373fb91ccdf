// Stand-in for the ladingwu image loader (not served): the loading library to use and its cache size.
package com.lasingwu.baselibrary;

public class LoaderConfig {
    private final LoaderEnum loaderEnum;
    private final ILoaderStrategy loaderStrategy;
    private final long maxCacheSize;

    private LoaderConfig(ConfigBuilder builder) {
        this.loaderEnum = builder.loaderEnum;
        this.loaderStrategy = builder.loaderStrategy;
        this.maxCacheSize = builder.maxCacheSize;
    }

    public LoaderEnum getLoaderEnum() {
        return loaderEnum;
    }

    public ILoaderStrategy getLoaderStrategy() {
        return loaderStrategy;
    }

    /** In bytes; 0 leaves the library's default. */
    public long getMaxCacheSize() {
        return maxCacheSize;
    }

    public static class ConfigBuilder {
        private final LoaderEnum loaderEnum;
        private final ILoaderStrategy loaderStrategy;
        private long maxCacheSize;

        public ConfigBuilder(LoaderEnum loaderEnum, ILoaderStrategy loaderStrategy) {
            this.loaderEnum = loaderEnum;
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
