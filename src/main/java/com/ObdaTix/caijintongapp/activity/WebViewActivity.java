/*
 * Shows any web page in a WebView with zoom and JavaScript enabled. The page URL is a top-level
 * "to_string" extra, while the title is "type" inside the "bundle" extra.
 * WebViewActivityWebViewClient handles page loading.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;

@SuppressLint("NewApi")
public class WebViewActivity extends BaseHeaderActivity{
	
	private String type="";
	
	protected WebView webView;
	protected TextView titleView;
	protected TextView returnView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ActionBar actionBar=getActionBar();
		titleView=(TextView) actionBar.getCustomView().findViewById(R.id.tv_head_item);
		returnView=(TextView) actionBar.getCustomView().findViewById(R.id.tv_header_return);
		
		setContentView(R.layout.activity_webview);
		
		webView=(WebView) findViewById(R.id.activity_webview);
		Bundle data= getIntent().getBundleExtra("bundle");
		type=data.getString("type");
		
		// Only an empty type keeps the title hidden; a missing type (null) passes this check as
		// well.
		if(!("").equals(type)){
			returnView.setText("  ");
			titleView.setText(type);
			titleView.setVisibility(View.VISIBLE);
		}
		
		webView.setWebViewClient(new WebViewActivityWebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		
		// The URL is read from the intent itself, not from the "bundle" extra that holds the
		// title.
		webView.loadUrl(getIntent().getStringExtra("to_string"));
	}

}
