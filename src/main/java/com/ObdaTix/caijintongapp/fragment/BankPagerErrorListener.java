/*
 * Volley error callback for a SchoolFragment that ignores the error, leaving the pager untouched.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class BankPagerErrorListener implements Response.ErrorListener {
	final SchoolFragment fragment;
	BankPagerErrorListener(SchoolFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public final void onErrorResponse(VolleyError error) {}
}
