package com.ObdaTix.caijintongapp.activity;

import android.content.DialogInterface;

final class ExitDialogListener implements
		DialogInterface.OnClickListener {
	final BaseConfirmExitActivity activity;
	ExitDialogListener(BaseConfirmExitActivity activity){
		this.activity = activity;
	}
	/**
	 * Finishes the current activity first, then plays the back slide.
	 */
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		BaseConfirmExitActivity.playBackAnimation(activity);
	}
}
