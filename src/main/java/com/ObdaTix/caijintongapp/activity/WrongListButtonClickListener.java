package com.ObdaTix.caijintongapp.activity;

import android.view.View;

/**
 * Delete-all button. It forwards the click to the activity's deleteAll.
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
