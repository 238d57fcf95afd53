/*
 * Tapping the last guide page starts MainActivity and finishes the guide screen, so Back does not
 * return to it. The adapter's context must be an Activity for the cast to succeed.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ObdaTix.caijintongapp.activity.MainActivity;

final class GuideEnterClickListener implements View.OnClickListener {
	final GuidePagerAdapter adapter;

	GuideEnterClickListener(GuidePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.context, MainActivity.class);
		adapter.context.startActivity(intent);
		((Activity) adapter.context).finish();
	}
}
