/*
 * Holds the title, subtitle and image views of one analysis row so an AnalysisAdapter can reuse
 * them.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 分析界面ViewHolder
 */
final class AnswerHolder {
	public TextView titleView;
	public TextView subtitleView;
	public ImageView imageView;
	final AnalysisAdapter adapter;

	AnswerHolder(AnalysisAdapter adapter) {
		this.adapter = adapter;
	}
}
