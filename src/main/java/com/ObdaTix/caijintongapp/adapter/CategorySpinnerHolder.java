/*
 * Caches the label TextView of one spinner row so CategorySpinnerAdapter can skip repeated
 * lookups.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.widget.TextView;

final class CategorySpinnerHolder {
	public TextView nameView;
	final CategorySpinnerAdapter adapter;

	CategorySpinnerHolder(CategorySpinnerAdapter adapter) {
		this.adapter = adapter;
	}
}
