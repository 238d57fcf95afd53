/*
 * Holds one photo cell's child views, found once at inflation and reused from the view tag by
 * PhotoAdapter.getView.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.myview.MyImageView;

public final class PhotoViewHolder {
	public MyImageView image;
	public TextView description;
	public FrameLayout frameLayout;
	final PhotoAdapter adapter;

	public PhotoViewHolder(PhotoAdapter adapter) {
		this.adapter = adapter;
	}
}
