package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

final class MyWrongErrorListener implements
		com.android.volley.Response.ErrorListener {

	final MyWrongActivity activity;

	MyWrongErrorListener(MyWrongActivity myWrongActivity) {
		activity = myWrongActivity;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyerror) {
	}
}
