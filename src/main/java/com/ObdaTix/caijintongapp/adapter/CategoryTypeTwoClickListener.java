/*
 * Click handler for the second action image in a QuestionCategoryAdapter row; it reports the row
 * position with type 2 to the adapter's listener, read at tap time, if one is set.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.view.View;

final class CategoryTypeTwoClickListener implements View.OnClickListener {
	private final int position;
	final QuestionCategoryAdapter adapter;
	
	CategoryTypeTwoClickListener(QuestionCategoryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onClick(View v) {
		if (this.adapter.categoryClickListener != null)
			this.adapter.categoryClickListener.onScrolled(position, 2);
	}
}
