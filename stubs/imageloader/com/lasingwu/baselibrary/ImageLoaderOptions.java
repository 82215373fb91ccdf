// Stand-in for the ladingwu image loader (not served): one load request, an image URL or drawable resource
// for a view, with its shape: a corner radius (setBlurRadius, in dp) or a circle crop.
package com.lasingwu.baselibrary;

import android.support.annotation.DrawableRes;
import android.view.View;

public class ImageLoaderOptions {
    private final View viewContainer;
    private final String url;
    private final int resource;
    private final int cornerRadius;
    private final boolean circleCrop;
    private final boolean preload;

    private ImageLoaderOptions(OptionsBuilder builder) {
        this.viewContainer = builder.viewContainer;
        this.url = builder.url;
        this.resource = builder.resource;
        this.cornerRadius = builder.cornerRadius;
        this.circleCrop = builder.circleCrop;
        this.preload = builder.preload;
    }

    public View getViewContainer() {
        return viewContainer;
    }

    /** null when the image is a drawable resource. */
    public String getUrl() {
        return url;
    }

    public int getResource() {
        return resource;
    }

    /** Corner radius in dp; 0 for square corners. */
    public int getCornerRadius() {
        return cornerRadius;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    public boolean isPreload() {
        return preload;
    }

    public static class OptionsBuilder {
        private final View viewContainer;
        private String url;
        private int resource;
        private int cornerRadius;
        private boolean circleCrop;
        private boolean preload;

        public OptionsBuilder(View view, String url) {
            this.viewContainer = view;
            this.url = url;
        }

        public OptionsBuilder(View view, @DrawableRes int resource) {
            this.viewContainer = view;
            this.resource = resource;
        }

        /** Rounds the image's corners by this many dp. */
        public OptionsBuilder setBlurRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public OptionsBuilder circleCrop() {
            this.circleCrop = true;
            return this;
        }

        /** Shows a small, quickly decoded copy of the image until the full one is ready. */
        public OptionsBuilder enablePreload() {
            this.preload = true;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
