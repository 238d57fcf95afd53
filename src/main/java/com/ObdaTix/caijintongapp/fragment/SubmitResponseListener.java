package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;

final class SubmitResponseListener implements Response.Listener {
	final ReadUnderstandFragment fragment;

	SubmitResponseListener(ReadUnderstandFragment fragment2) {
		this.fragment = fragment2;
	}

	@Override
	public final void onResponse(Object arg0) {
	}
}
