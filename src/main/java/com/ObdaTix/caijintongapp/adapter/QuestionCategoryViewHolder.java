/*
 * Caches one QuestionCategoryAdapter row's status icon, name text and two action images, which are
 * found once when the row is inflated.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class QuestionCategoryViewHolder {
	ImageView firstImage, secondImage, statusImage;
	TextView nameText;
	final QuestionCategoryAdapter adapter;

	QuestionCategoryViewHolder(QuestionCategoryAdapter adapter) {
		this.adapter = adapter;
	}
}
