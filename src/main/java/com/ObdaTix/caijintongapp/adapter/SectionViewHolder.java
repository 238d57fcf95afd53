/*
 * Caches the title, layout and image views of one list row for a ListCategoryAdapter; it only
 * holds references and does nothing itself.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 列表项的ViewHolder
 */
final class SectionViewHolder {
	TextView titleView;
	RelativeLayout layout;
	ImageView imageView;
	final ListCategoryAdapter adapter;

	SectionViewHolder(ListCategoryAdapter adapter) {
		this.adapter = adapter;
	}
}
