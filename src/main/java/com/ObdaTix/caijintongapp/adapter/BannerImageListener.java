/*
 * Image-load callback for one banner page: the tap handler is attached only after the picture
 * finishes loading, so a page whose image never loads stays unclickable.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class BannerImageListener extends SimpleImageLoadingListener {
	final BannerPagerAdapter adapter;
	private final ImageView imageView;
	private final int position;

	BannerImageListener(BannerPagerAdapter adapter, ImageView imageView, int position) {
		this.adapter = adapter;
		this.imageView = imageView;
		this.position = position;
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {

		super.onLoadingComplete(imageUri, view, loadedImage);
		
		// The raw pager position is passed on, and BannerClickListener applies the modulo itself.
		imageView.setOnClickListener(new BannerClickListener(this, position));
	}
}
