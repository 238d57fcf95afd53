/*
 * Dialog button handler with an empty body, so choosing it leaves the messages untouched while the
 * dialog closes as usual.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.DialogInterface;

final class ClearCancelListener implements
		android.content.DialogInterface.OnClickListener {

	final MessageActivity activity;

	ClearCancelListener(MessageActivity messageactivity) {
		activity = messageactivity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
	}
}
