package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

final class ReplyListErrorListener implements
		com.android.volley.Response.ErrorListener {

	final ListReplyActivity activity;

	ReplyListErrorListener(ListReplyActivity listreplyactivity) {
		activity = listreplyactivity;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyerror) {
	}
}
