package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class NewsReplyErrorListener implements Response.ErrorListener{
	NewsReplyErrorListener(NewsReplyFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
	}
	final NewsReplyFragment fragment;
}
