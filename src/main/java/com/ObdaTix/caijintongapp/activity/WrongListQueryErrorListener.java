package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the wrong list query. No page is added.
 */
final class WrongListQueryErrorListener implements Response.ErrorListener {

	private final MyWrongListActivity activity;

	WrongListQueryErrorListener(MyWrongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {

	}
}
