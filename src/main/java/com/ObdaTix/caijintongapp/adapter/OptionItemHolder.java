/*
 * Caches an option row's text, status icon and content image so OptionListAdapter can reuse
 * recycled rows without repeated lookups.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class OptionItemHolder {
	protected TextView contentView;

	protected ImageView statusView;

	protected ImageView contentImage;

	final OptionListAdapter adapter;

	OptionItemHolder(OptionListAdapter adapter) {
		this.adapter = adapter;
	}
}
