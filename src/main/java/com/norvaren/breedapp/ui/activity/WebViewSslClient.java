package com.norvaren.breedapp.ui.activity;

import com.tencent.smtt.export.external.interfaces.j;
import com.tencent.smtt.export.external.interfaces.k;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.o;

/**
 * a() only delegates to super, so this client behaves exactly like its base class o.
 */
class WebViewSslClient extends o {
    final WebViewActivity activity;

    WebViewSslClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(WebView webView,
                  k sslErrorHandler,
                  j sslError) {
        super.a(webView, sslErrorHandler, sslError);
    }
}
