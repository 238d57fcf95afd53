package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Errors are ignored; scaleList keeps its previous contents.
 */
final class AccountingErrorListener implements Response.ErrorListener {
	final SchoolFragment ownt;
	AccountingErrorListener(SchoolFragment ownt) {this.ownt = ownt;};
	@Override
	public final void onErrorResponse(VolleyError error) {}
}
