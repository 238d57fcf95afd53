/*
 * Caches a school row's name view so SchoolAdapter sets text on recycled rows without lookups.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.TextView;

/**
 * ViewHolder for component caching purposes
 */
final class SchoolViewHolder {
	public TextView name;

    final SchoolAdapter adapter;

    SchoolViewHolder(SchoolAdapter adapter){
        this.adapter = adapter;
    }
}
