/*
 * Loads each link URL back into WebViewActivity's own WebView and returns true, which marks the
 * navigation as handled by the app.
 */
package com.ObdaTix.caijintongapp.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewActivityWebViewClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewActivityWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
