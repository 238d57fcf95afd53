package com.ObdaTix.caijintongapp.activity;

import android.view.View;

/**
 * Delete-all button. It opens the activity's clear-all confirm dialog.
 */
final class WrongListButtonClickListener implements View.OnClickListener {
	private final MyWrongListActivity activity;

	WrongListButtonClickListener(MyWrongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		MyWrongListActivity.showClearDialog(activity);
	}
}
