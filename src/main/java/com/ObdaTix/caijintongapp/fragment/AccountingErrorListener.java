/*
 * Volley error callback bound to a SchoolFragment that ignores the error, so nothing on screen
 * changes.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AccountingErrorListener implements Response.ErrorListener {
	final SchoolFragment fragment;
	AccountingErrorListener(SchoolFragment fragment) {this.fragment = fragment;};
	@Override
	public final void onErrorResponse(VolleyError error) {}
}
