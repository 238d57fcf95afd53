/*
 * Click handler that passes the clear action to MessageActivity.showClearDialog for its activity
 * and keeps no state of its own.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

final class ClearButtonListener implements
		android.view.View.OnClickListener {
	final MessageActivity activity;
	ClearButtonListener(MessageActivity messageactivity) {
		activity = messageactivity;
	}

	public final void onClick(View view) {
		MessageActivity.showClearDialog(activity);
	}
}
