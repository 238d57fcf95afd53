/*
 * Success listener for ReadUnderstandFragment's answer submission; it takes the server reply and
 * does nothing further.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;

final class SubmitResponseListener implements Response.Listener {
	final ReadUnderstandFragment fragment;

	SubmitResponseListener(ReadUnderstandFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResponse(Object arg0) {
	}
}
