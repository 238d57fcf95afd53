/*
 * Sends a reply tap to login when no user id is stored, and otherwise to CommentActivity for the
 * current news number; in both cases the reply list screen closes.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.view.View;

final class ListReplyButtonListener implements android.view.View.OnClickListener {

	final ListReplyActivity activity;

	ListReplyButtonListener(ListReplyActivity listreplyactivity) {
		activity = listreplyactivity;
	}

	public final void onClick(View view) {
		Intent intent;
		// An empty userId means not logged in; comparing from the literal side avoids a
		// NullPointerException.
		if ("".equals(activity.userId))
			intent = new Intent(activity, LoginActivity.class);
		else {
			intent = new Intent(activity, CommentActivity.class);
			intent.putExtra("to_newsno", activity.newsNo);
		}
		activity.startActivity(intent);
		activity.finish();
	}
}
