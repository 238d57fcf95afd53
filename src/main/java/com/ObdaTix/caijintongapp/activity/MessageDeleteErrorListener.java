package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

final class MessageDeleteErrorListener implements
		com.android.volley.Response.ErrorListener {

	final MessageActivity activity;

	MessageDeleteErrorListener(MessageActivity messageactivity) {
		activity = messageactivity;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyerror) {
	}
}
