/*
 * Caches the status image, text and content image of one OptionSelectAdapter row, which are found
 * once at inflation.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class OptionViewHolder {
	protected ImageView contentImage;
	protected TextView contentText;
	protected ImageView statusImage;
	final OptionSelectAdapter adapter;

	OptionViewHolder(OptionSelectAdapter adapter) {
		this.adapter = adapter;
	}
}
