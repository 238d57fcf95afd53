package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for deleting one row. It does nothing with the error.
 */
final class WrongItemDeleteErrorListener implements Response.ErrorListener {
	private final MyWrongListActivity activity;

	WrongItemDeleteErrorListener(MyWrongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {

	}
}
