package com.ObdaTix.caijintongapp.activity;

import android.content.DialogInterface;

final class ExitDialogListener implements
		DialogInterface.OnClickListener {
	final BaseActivity2 activity;
	ExitDialogListener(BaseActivity2 activity){
		this.activity = activity;
	}
	/**
	 * Finishes the current activity first, then plays the back slide.
	 */
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		BaseActivity2.playBackAnimation(activity);
	}
}
