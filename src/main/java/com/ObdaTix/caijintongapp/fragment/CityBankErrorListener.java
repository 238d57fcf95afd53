/*
 * Volley error callback for a SchoolFragment that ignores the error; the institution list stays as
 * it was.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class CityBankErrorListener implements Response.ErrorListener {
	final SchoolFragment fragment;
	CityBankErrorListener(SchoolFragment fragment) {this.fragment = fragment;};
	@Override
	public final void onErrorResponse(VolleyError error) {}
}
