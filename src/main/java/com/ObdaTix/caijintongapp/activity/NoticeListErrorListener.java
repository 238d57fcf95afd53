package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the notice list. It does nothing with the error.
 */
final class NoticeListErrorListener implements Response.ErrorListener {

	private final NoticeListActivity activity;

	NoticeListErrorListener(NoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {

	}
}
