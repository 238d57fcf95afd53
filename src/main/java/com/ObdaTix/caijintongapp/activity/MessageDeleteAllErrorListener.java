package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

final class MessageDeleteAllErrorListener implements
		com.android.volley.Response.ErrorListener {

	final MessageActivity activity;

	MessageDeleteAllErrorListener(MessageActivity messageactivity) {
		activity = messageactivity;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyerror) {
	}
}
