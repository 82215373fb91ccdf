package com.norvaren.breedapp.ui.activity;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * onReceivedSslError only delegates to super, so this client behaves exactly like its base class
 * WebViewClient.
 * Nothing installs it: WebViewActivity keeps UrlLoadClient, which loads the URLs in the page.
 */
class WebViewSslClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewSslClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView webView,
                  SslErrorHandler sslErrorHandler,
                  SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }
}
