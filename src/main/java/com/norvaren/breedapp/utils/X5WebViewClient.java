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
     * Returns true for every url after passing it to view.loadUrl.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
