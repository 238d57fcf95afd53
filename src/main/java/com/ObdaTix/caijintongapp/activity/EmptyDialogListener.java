/*
 * Dialog button handler with an empty body, so choosing that button triggers no action of its own.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.DialogInterface;

final class EmptyDialogListener implements
		DialogInterface.OnClickListener {
	final BaseConfirmExitActivity activity;
	EmptyDialogListener(BaseConfirmExitActivity activity){
		this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
