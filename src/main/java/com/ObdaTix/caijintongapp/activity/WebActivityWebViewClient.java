/*
 * Keeps link taps inside WebActivity's WebView: the URL is loaded in the same view, and returning
 * true tells the WebView that the app handled it.
 */
package com.ObdaTix.caijintongapp.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebActivityWebViewClient extends WebViewClient {
    final WebActivity activity;

    WebActivityWebViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
