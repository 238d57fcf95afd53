/*
 * Keeps the name TextView and logo MyImageView of one grid cell so InstitutionGridAdapter can
 * rebind recycled cells without lookups.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.TextView;

import com.ObdaTix.caijintongapp.myview.MyImageView;

/**
 * 会计机构列表ViewHolder
 */
final class InstitutionViewHolder {

	public TextView nameView;
	
	public MyImageView logoView;

	final InstitutionGridAdapter adapter;

	InstitutionViewHolder(InstitutionGridAdapter adapter) {
		this.adapter = adapter;
	}
}
