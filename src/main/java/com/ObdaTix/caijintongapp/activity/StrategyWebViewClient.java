/*
 * WebViewClient for StrategyActivity that keeps link navigation inside the same WebView. Each
 * requested URL is loaded into the view, and returning true tells WebView that the load was
 * handled.
 */
package com.ObdaTix.caijintongapp.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 
 *StrategyActivity.java 加载网页监听
 */
final class StrategyWebViewClient extends WebViewClient {
    final StrategyActivity activity;

    StrategyWebViewClient(StrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
