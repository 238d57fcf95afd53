/*
 * Delete-button handler for a WrongQuestionAdapter row; at tap time it hands its bound position to
 * the adapter's delete listener, or does nothing when none is set.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.view.View;

final class WrongDeleteClickListener implements View.OnClickListener {
	private final int position;
	final WrongQuestionAdapter adapter;

	WrongDeleteClickListener(WrongQuestionAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		if (adapter.deleteListener != null)
			adapter.deleteListener.onDelete(this.position);
	}
}
