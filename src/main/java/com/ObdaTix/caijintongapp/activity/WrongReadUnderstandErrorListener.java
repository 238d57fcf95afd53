package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the reading question request. It does nothing with the error.
 */
final class WrongReadUnderstandErrorListener implements Response.ErrorListener {
	private final MyWrongActivity activity;

	WrongReadUnderstandErrorListener(MyWrongActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {

	}
}
