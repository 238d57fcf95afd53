package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewHolder for component caching purposes
 */
final class ReplyChildViewHolder {
	/// Local UI View data
	public ImageView image;
	/// Local UI View data
	public TextView nickName, parentName, content, time;
	/**
	 * Assigned once per inflated row; container gets a new click listener on every bind.
	 */
	public LinearLayout container;
    /// Parent adapter
    final ReplyChildAdapter adapter;

    /**
     * Constructor that takes in value to set the parent adapter
     * @param adapter
     */
    ReplyChildViewHolder(ReplyChildAdapter adapter){
        this.adapter = adapter;
    }
}
