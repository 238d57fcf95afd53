/*
 * Caches one row's title, province and logo views so PracticeAdapter refills recycled rows without
 * repeated findViewById calls.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * ViewHolder for component caching purposes
 */
final class PracticeViewHolder {
	public TextView title;
	public TextView locale;
	public ImageView logo;

    final PracticeAdapter adapter;
    PracticeViewHolder(PracticeAdapter adapter){
        this.adapter = adapter;
    }
}
