/*
 * Exposes four no-argument methods to the page in WebViewActivity through @JavascriptInterface.
 * Each forwards to one WebViewActivity method with no checks. Note the pairing: onPageVideoClicked
 * exits full screen and onCustomButtonClicked enters it.
 */
package com.norvaren.breedapp.ui.activity;

import android.webkit.JavascriptInterface;

import com.norvaren.breedapp.utils.JsInterface;

class WebViewJsInterface implements JsInterface {
    final WebViewActivity activity;

    WebViewJsInterface(WebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onX5ButtonClicked() {
        activity.resetVideoParams();
    }

    @JavascriptInterface
    public void onLiteWndButtonClicked() {
        activity.enableLiteWnd();
    }


    @JavascriptInterface
    public void onPageVideoClicked() {
        activity.exitFullScreen();
    }

    @JavascriptInterface
    public void onCustomButtonClicked() {
        activity.enterFullScreen();
    }
}
