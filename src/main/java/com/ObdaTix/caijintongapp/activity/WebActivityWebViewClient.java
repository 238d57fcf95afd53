package com.ObdaTix.caijintongapp.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebActivityWebViewClient extends WebViewClient {
    final WebActivity activity;

    WebActivityWebViewClient(WebActivity webactivity) {
        activity = webactivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
