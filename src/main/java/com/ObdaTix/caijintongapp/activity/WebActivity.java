/*
 * Shows a company detail page in a WebView. The title and the URL parts come from the "bundle"
 * extra: "type" becomes the title, and companyId joined with "to_string" fills the companyid query
 * value of a fixed detail page. JavaScript is on, and WebActivityWebViewClient handles page
 * loading.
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
public class WebActivity extends BaseHeaderActivity{
	private String url;
	private String type="";
	private String companyId;
	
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
		// The intent must carry a "bundle" extra, as data is used without a null check.
		Bundle data=getIntent().getBundleExtra("bundle");
		type=data.getString("type");
		companyId=data.getString("companyId");
		// Plain joining, e.g. companyId "12" and to_string "" give "12", while a missing to_string
		// gives "12null".
		url=companyId + data.getString("to_string");
		titleView.setText(type);
		titleView.setVisibility(View.VISIBLE);
		
		webView.setWebViewClient(new WebActivityWebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		String urlBase="http://www.portal.example/mobile/raiders/companydetail.html?companyid=%s";
		String toUrl=String.format(urlBase, url);
		webView.loadUrl(toUrl);
	}
}
