/*
 * Screen that loads the URL from the intent extra "url" into an `X5WebView`, with the page title
 * taken from the "title" extra and a progress bar tracking the load. `initView` sets the window
 * format and overscroll mode. `initData` then registers the JavaScript bridge, starts loading, and
 * installs the chrome and view clients. Four helper methods each send a "setVideoParams" bundle
 * through the X5 extension, and `WebViewJsInterface` receives this activity.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.utils.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.web)
    X5WebView web;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;


    /**
     * Every helper here does nothing when `getX5WebViewExtension` returns null. This one sends
     * `standardFullScreen` true, `supportLiteWnd` false and `DefaultVideoScreen` 2.
     */
    final void enterFullScreen() {
        if (web.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", true);

            data.putBoolean("supportLiteWnd", false);

            data.putInt("DefaultVideoScreen", 2);
            web.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * Sends `standardFullScreen` false, `supportLiteWnd` true and `DefaultVideoScreen` 2.
     */
    final void enableLiteWnd() {
        if (web.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);

            data.putBoolean("supportLiteWnd", true);

            data.putInt("DefaultVideoScreen", 2);
            web.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * Differs from `resetVideoParams` only in `DefaultVideoScreen`, which is 1 here instead of 2.
     */
    final void exitFullScreen() {
        if (web.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);

            data.putBoolean("supportLiteWnd", false);

            data.putInt("DefaultVideoScreen", 1);
            web.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * Sends both flags false with `DefaultVideoScreen` 2.
     */
    final void resetVideoParams() {
        if (web.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);

            data.putBoolean("supportLiteWnd", false);

            data.putInt("DefaultVideoScreen", 2);
            web.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //注入js接口
        web.addJavascriptInterface(new WebViewJsInterface(this), "Android");
        // A missing "url" extra yields null, and that null goes straight to `loadUrl`.
        String url = getIntent().getStringExtra("url");

        web.loadUrl(url);
        web.setWebChromeClient(new ProgressChromeClient());
        web.setWebViewClient(new UrlLoadClient());
    }


    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // `progressBar1` is null after unbind, so progress reported after the view is gone is
            // ignored.
            if (progressBar1 != null) {
                // At 100 the bar hides. Any lower value, for example 40, shows the bar and sets it
                // to 40.
                if (newProgress == 100) {
                    progressBar1.setVisibility(View.GONE);
                } else {
                    progressBar1.setVisibility(View.VISIBLE);
                    progressBar1.setProgress(newProgress);
                }
            }
        }
    }

    private class UrlLoadClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation loads in this same view. Returning true tells the WebView the URL
            // was handled here.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getIntent().getStringExtra("title"));
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The overscroll mode is applied to the inner view returned by `getView`, not to the
        // `X5WebView` wrapper.
        web.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            // The super call is inside the `try`, so any exception from it is printed and
            // swallowed instead of ending the activity.
            super.onConfigurationChanged(newConfig);

            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }
}
