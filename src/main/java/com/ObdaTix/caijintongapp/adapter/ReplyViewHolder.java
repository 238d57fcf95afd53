package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.myview.MyListView;

/**
 * ViewHolder for component caching purposes
 */
final class ReplyViewHolder {

    /**
     * All fields are assigned once per inflated row; childList gets a new adapter on every bind.
     */
    public ImageView image;
	public TextView nickName, content, time;
	public LinearLayout container;
	public MyListView childList;

    /// Parent adapter
    final ReplyAdapter adapter;

    /**
     * Constructor that takes in value to set the parent adapter
     * @param adapter
     */
    ReplyViewHolder(ReplyAdapter adapter){
        this.adapter = adapter;
    }
}
