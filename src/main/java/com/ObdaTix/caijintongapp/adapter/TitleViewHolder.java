/*
 * Caches one CategoryTitleAdapter row's title text, divider and footer views, which are found once
 * per inflated row.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.view.View;
import android.widget.TextView;

final class TitleViewHolder {
	TextView titleText;
	View dividerView, footerView;
	final CategoryTitleAdapter adapter;

	TitleViewHolder(CategoryTitleAdapter adapter) {
		this.adapter = adapter;
	}
}
