/*
 * Logs a failed Volley request from the advice screen under the MainActivity tag and changes no
 * screen state.
 */
package com.ObdaTix.caijintongapp.activity;

import android.util.Log;

import com.android.volley.VolleyError;

final class AddAdviceErrorListener implements
		com.android.volley.Response.ErrorListener {

	final AddAdviceActivity activity;

	AddAdviceErrorListener(AddAdviceActivity addAdviceActivity) {
		activity = addAdviceActivity;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyError) {
		// String.valueOf turns a null error message into the text "null", so Log.i never gets a
		// null string.
		Log.i("MainActivity", String.valueOf(volleyError.getMessage()));
	}
}
