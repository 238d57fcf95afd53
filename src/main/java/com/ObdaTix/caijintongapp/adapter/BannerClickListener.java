/*
 * Opens a banner's ad address in WebViewActivity when its image is tapped, reading the banner list
 * through the image listener's adapter; addresses not starting with "http" are ignored.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ObdaTix.caijintongapp.activity.WebViewActivity;

final class BannerClickListener implements View.OnClickListener {
	final BannerImageListener listener;
	private final int position;

	BannerClickListener(BannerImageListener listener, int position) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		
		// The pager reports Integer.MAX_VALUE pages, so the position must be wrapped onto the
		// list; with three banners, position 7 reads banner 1.
		String address = listener.adapter.banners.get(position
				% listener.adapter.banners.size()).getAd_url();

		if (address.startsWith("http")) {
			
			Intent intent = new Intent(listener.adapter.context,
					WebViewActivity.class);

			Bundle bundle = new Bundle();
			bundle.putString("type", "");

			intent.putExtra("bundle", bundle);
			intent.putExtra("to_string", listener.adapter.banners
					.get(position % listener.adapter.banners.size())
					.getAd_url());

			listener.adapter.context.startActivity(intent);
		}
		
	}
}
