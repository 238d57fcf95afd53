/*
 * Caches one graded option row's text, status icon and content image so OptionStatusAdapter can
 * reuse recycled rows.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class OptionStatusHolder {
	protected TextView contentView;

	protected ImageView statusView;

	protected ImageView contentImage;

	final OptionStatusAdapter adapter;

	OptionStatusHolder(OptionStatusAdapter adapter) {
		this.adapter = adapter;
	}
}
