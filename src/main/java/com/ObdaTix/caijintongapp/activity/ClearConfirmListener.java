/*
 * Confirm handler for the clear dialog: it shows a loading dialog with a wait message, then asks
 * MessageActivity to clear the messages.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.DialogInterface;

import com.ObdaTix.caijintongapp.util.LoadingDialog;

final class ClearConfirmListener implements
		android.content.DialogInterface.OnClickListener {

	final MessageActivity activity;

	ClearConfirmListener(MessageActivity messageactivity) {
		activity = messageactivity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		// The wait dialog is shown before clearMessages, so it is already up while the clear runs.
		LoadingDialog.showWithMessage(activity, "正在清空，请稍后..");
		MessageActivity.clearMessages(activity);
	}
}
