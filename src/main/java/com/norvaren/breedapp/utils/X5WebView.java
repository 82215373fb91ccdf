/*
 * WebView built on the Tencent X5 SDK. The constructor that takes attributes installs
 * X5WebViewClient, turns on JavaScript, DOM storage, zoom, file access and geolocation, and
 * disables the cache for loads; the plain constructor only sets a background color. In debuggable
 * builds drawChild overlays the package name, process id, engine and device model on the page.
 */
package com.norvaren.breedapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebView extends WebView {

    /**
     * Created with this view as its owner before either constructor body runs, but only the
     * attribute constructor installs it.
     */
    private WebViewClient webViewClient = new X5WebViewClient(this);

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setWebViewClient(webViewClient);
        initWebSettings();
        // getView returns the view that actually renders the page, and it is made clickable so
        // that it receives touches.
        this.getView().setClickable(true);
    }

    private void initWebSettings() {
        WebSettings webSetting = this.getSettings();

        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);

        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // LOAD_NO_CACHE sends every load to the network, even though app cache and DOM storage are
        // enabled.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }

    public X5WebView(Context context) {
        super(context);
        setBackgroundColor(85621);

    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The children are drawn first so that the text lands on top of the page.
        boolean ret = super.drawChild(canvas, child, drawingTime);
        // The diagnostic text is for debuggable builds; others paint the page alone.
        if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return ret;
        }
        canvas.save();
        Paint paint = new Paint();
        paint.setColor(0x7fff0000);
        paint.setTextSize(24.f);
        paint.setAntiAlias(true);
        // A non-null extension means the X5 engine loaded, so its TBS version is shown; otherwise
        // "Sys Core" marks the system WebView.
        if (getX5WebViewExtension() != null) {
            canvas.drawText(this.getContext().getPackageName() + "-pid:"
                    + android.os.Process.myPid(), 10, 50, paint);
            canvas.drawText(
                    "X5  Core:" + com.tencent.smtt.sdk.QbSdk.getTbsVersion(this.getContext()), 10,
                    100, paint);
        } else {
            canvas.drawText(this.getContext().getPackageName() + "-pid:"
                    + android.os.Process.myPid(), 10, 50, paint);
            canvas.drawText("Sys Core", 10, 100, paint);
        }
        canvas.drawText(Build.MANUFACTURER, 10, 150, paint);
        canvas.drawText(Build.MODEL, 10, 200, paint);
        canvas.restore();
        return ret;
    }

}
