package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

final class MessageErrorListener implements
		com.android.volley.Response.ErrorListener {

	final MessageActivity activity;

	MessageErrorListener(MessageActivity messageactivity) {
		activity = messageactivity;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyerror) {
	}
}
