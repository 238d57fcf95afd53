/*
 * Click handler that sends any click, whichever view fired it, to its activity's shared
 * confirm-exit routine.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

final class ConfirmExitClickListener implements View.OnClickListener {
	final BaseConfirmExitActivity activity;
	ConfirmExitClickListener(BaseConfirmExitActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		BaseConfirmExitActivity.confirmExit(activity);
	}
}
