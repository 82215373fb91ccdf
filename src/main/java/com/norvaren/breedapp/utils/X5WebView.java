package com.norvaren.breedapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebView extends WebView {

    private WebViewClient webViewClient = new X5WebViewClient(this);

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context arg0, AttributeSet arg1) {
        super(arg0, arg1);
        this.setWebViewClient(webViewClient);
        initWebSettings();
        this.getView().setClickable(true);
    }

    private void initWebSettings() {
        WebSettings webSetting = this.getSettings();

        webSetting.g(true);
        webSetting.f(true);
        webSetting.a(true);
        webSetting.a(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.i(true);
        webSetting.c(true);
        webSetting.j(true);
        webSetting.h(true);
        webSetting.b(true);
        webSetting.d(true);
        webSetting.e(true);
        webSetting.a(Long.MAX_VALUE);

        webSetting.a(WebSettings.PluginState.ON_DEMAND);
        webSetting.a(2);

    }

    /**
     * Sets only the background color; no client or settings are applied.
     */
    public X5WebView(Context arg0) {
        super(arg0);
        setBackgroundColor(85621);

    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean ret = super.drawChild(canvas, child, drawingTime);
        canvas.save();
        Paint paint = new Paint();
        paint.setColor(0x7fff0000);
        paint.setTextSize(24.f);
        paint.setAntiAlias(true);
        if (getX5WebViewExtension() != null) {
            canvas.drawText(this.getContext().getPackageName() + "-pid:"
                    + android.os.Process.myPid(), 10, 50, paint);
            canvas.drawText(
                    "X5  Core:" + com.tencent.smtt.sdk.c_2.h(this.getContext()), 10,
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
