/*
 * Opens a web page in a WebView with JavaScript enabled, passing the intent's "to_type" string as
 * the strType query parameter; a missing extra is concatenated as the text "null".
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.ObdaTix.caijintongapp.R;

/**
 * 攻略 WebViewActivity
 * */
public class StrategyActivity extends BaseHeaderActivity {
	private WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		webView = (WebView) findViewById(R.id.activity_webview);
		
		webView.setWebViewClient(new StrategyWebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		
		String strType = getIntent().getStringExtra("to_type");
		
		String url = "http://www.quizapp.example/mobile/index/news.html?strType=" + strType;
		webView.loadUrl(url);
	}
}
