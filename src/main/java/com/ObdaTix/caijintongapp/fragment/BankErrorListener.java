package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Errors are ignored; areaList keeps whatever it showed before.
 */
final class BankErrorListener implements Response.ErrorListener {
	final SchoolFragment ownt;
	BankErrorListener(SchoolFragment ownt) {this.ownt = ownt;};
	@Override
	public final void onErrorResponse(VolleyError error) {}
}
