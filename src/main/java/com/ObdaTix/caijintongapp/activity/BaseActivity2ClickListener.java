package com.ObdaTix.caijintongapp.activity;

import android.view.View;

/**
 * Any click on the attached view asks the user to confirm exit.
 */
final class BaseActivity2ClickListener implements View.OnClickListener {
	final BaseActivity2 activity;
	BaseActivity2ClickListener(BaseActivity2 activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		BaseActivity2.confirmExit(activity);
	}
}
