/*
 * Caches the six TextViews of one reply row so ReplyListAdapter can bind recycled rows without
 * repeated lookups.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.TextView;

/**
 * 我要评论ViewHolder
 */
public final class ReplyListViewHolder {
	TextView contentView;

	TextView typeView;

	TextView titleView;

	TextView timeView;

	TextView parentNameView;

	TextView replyView;

	public ReplyListViewHolder() {
	}
}
