/*
 * Caches the five child views of one CategoryListAdapter row, so getView looks them up once at
 * inflation instead of on every bind.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class CategoryViewHolder {
	public TextView timeText;
	public TextView titleText;
	public TextView introText;
	public ImageView picImage;
	public TextView typeText;
	final CategoryListAdapter adapter;

	CategoryViewHolder(CategoryListAdapter adapter) {
		this.adapter = adapter;
	}
}
