// Stand-in for youth Banner 1.4 (not served): a ViewPager of images, each page an ImageView filled by the
// image loader, with a row of dots for the current page and optional autoplay.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<ImageView> imageViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<?> imageUrls;
    private ImageLoader imageLoader;
    /**
     * Starts false and delayTime starts at 0, whereas the library autoplays by default with a 2000
     * ms delay.
     */
    private boolean isAutoPlay;
    private int delayTime;

    /**
     * Keeps running while the banner is touched, where the library stops autoplay on a press and
     * resumes it on release.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // The modulo jumps from the last page back to page 0 with a visible rewind; the
            // library adds wrap-around pages so the loop looks endless.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size());
            handler.postDelayed(task, delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(10);
        addView(indicator, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls = imageUrls;
        return this;
    }

    /** The project only asks for the dots (CIRCLE_INDICATOR, 1), which every banner shows. */
    public Banner setBannerStyle(int bannerStyle) {
        // The style argument is ignored, unlike the library, which can switch to numbers or
        // titles.
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    /** Milliseconds between two pages while autoplaying. */
    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** Builds one page and one dot per image, loaded by the image loader, and starts the autoplay. */
    public Banner start() {
        handler.removeCallbacks(task);
        imageViews.clear();
        indicator.removeAllViews();
        for (Object url : imageUrls) {
            ImageView imageView = new ImageView(getContext());
            imageLoader.displayImage(getContext(), url, imageView);
            imageViews.add(imageView);
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(8), dp(8));
            dotParams.leftMargin = dotParams.rightMargin = dp(4);
            indicator.addView(new View(getContext()), dotParams);
        }
        viewPager.setAdapter(new BannerPagerAdapter());
        selectDot(0);
        if (isAutoPlay && imageViews.size() > 1) {
            handler.postDelayed(task, delayTime);
        }
        return this;
    }

    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = imageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
