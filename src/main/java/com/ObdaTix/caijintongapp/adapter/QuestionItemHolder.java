/*
 * Caches the number, text and image views of one answer-list row for QuestionListAdapter's row
 * recycling.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class QuestionItemHolder {
	TextView numberView;
	TextView contentView;
	ImageView imageView;
	final QuestionListAdapter adapter;

	QuestionItemHolder(QuestionListAdapter adapter) {
		this.adapter = adapter;
	}
}
