/*
 * Intercepts each URL the detail WebView would load and handles it inside the app. Returning true
 * stops the WebView from loading the URL itself.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ObdaTix.caijintongapp.R;

final class DetailWebViewClient extends WebViewClient
{
  final DetailActivity activity;

  DetailWebViewClient(DetailActivity paramDetailActivity)
  {
    this.activity = paramDetailActivity;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    // A URL with no "=" is treated as an image and shown in the R.id.img view. Otherwise the text
    // after the first "=" is taken as a news number: "a?no=123" opens a new DetailActivity for
    // "123" and this one finishes.
    int i = paramString.indexOf("=");
    if (i == -1)
    {
      ImageView localImageView = (ImageView)this.activity.findViewById(R.id.img);
      com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(paramString, localImageView, new DetailImageLoadListener(this));
    }
    else
    {
      paramString = paramString.substring(i + 1);
      Intent localIntent = new Intent(this.activity, DetailActivity.class);
      localIntent.putExtra("to_newsno", paramString);
      this.activity.startActivity(localIntent);
      this.activity.finish();
    }
    return true;
  }
}
