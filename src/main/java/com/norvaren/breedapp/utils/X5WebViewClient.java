package com.norvaren.breedapp.utils;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

 class X5WebViewClient extends WebViewClient {

    final X5WebView webView;

    X5WebViewClient(X5WebView webView) {
        super();
        this.webView = webView;
    }

    /**
     * Returns true for every url after passing it to view.a.
     */
    @Override
    public boolean d(WebView view, String url) {
        view.a(url);
        return true;
    }
}
