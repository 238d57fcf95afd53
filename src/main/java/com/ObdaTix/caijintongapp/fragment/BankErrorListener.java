/*
 * Volley error callback for a SchoolFragment that ignores the error; nothing on screen changes.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class BankErrorListener implements Response.ErrorListener {
	final SchoolFragment fragment;
	BankErrorListener(SchoolFragment fragment) {this.fragment = fragment;};
	@Override
	public final void onErrorResponse(VolleyError error) {}
}
