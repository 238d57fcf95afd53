package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class NewsCommentErrorListener implements Response.ErrorListener{
	NewsCommentErrorListener(NewsCommentFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
	}
	final NewsCommentFragment fragment;
}
