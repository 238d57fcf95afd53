/*
 * Receives failures of the bank-category request and ignores them, so the company list is left as
 * it was.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.VolleyError;

final class CompanyListErrorListener implements com.android.volley.Response.ErrorListener {
	final SchoolFragment fragment;

	CompanyListErrorListener(SchoolFragment schoolfragment) {
		fragment = schoolfragment;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyerror) {
	}
}
