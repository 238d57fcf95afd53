package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View holder for ui component caching purposes
 */
final class CompanyViewHolder {
	/// Textview to be accessed randomly and repeatedly
	TextView name;
	/// Reference to the container for other ui component
	RelativeLayout container;
	/// Reference to the location marker
	ImageView marker;
	/// Ref to associated Adapter
	final CompanyAdapter adapter;
	/**
	 * Constructor that takes in value to set the parent adapter
	 * @param adapter
	 */
	CompanyViewHolder(CompanyAdapter adapter){
		// Views are looked up once per inflated row, and marker visibility is reset on every bind.
		this.adapter = adapter;
	}
}
