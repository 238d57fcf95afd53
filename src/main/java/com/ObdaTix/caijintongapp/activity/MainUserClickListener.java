/*
 * Click handler on MainActivity that checks the stored user_id: an empty one opens LoginActivity,
 * any other value opens the sliding menu.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.view.View;

import com.ObdaTix.caijintongapp.util.PrefsHelper;

final class MainUserClickListener implements
		android.view.View.OnClickListener {

	final MainActivity activity;

	MainUserClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	public final void onClick(
			View view) {
		PrefsHelper prefshelper = new PrefsHelper(
				activity.getApplicationContext());
		Intent intent;
		// Only an exact empty string counts as no user here.
		if ("".equals(prefshelper.getString("user_id"))) {
			intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
		} else {
			activity.slidingMenu.showMenu();
		}
	}
}
