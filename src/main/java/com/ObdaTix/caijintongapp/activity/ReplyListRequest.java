/*
 * Volley POST that asks for all replies to the news item in activity.newsNo, with no paging
 * parameters.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

final class ReplyListRequest extends
		com.android.volley.toolbox.StringRequest {
	final ListReplyActivity activity;

	ReplyListRequest(ListReplyActivity activity, String url,
			Response.Listener listener, Response.ErrorListener errorListener) {
		super(Method.POST, url, listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> map = new HashMap<>();
		map.put("ApiName", "PostReplyList");
		// newsNo is read when Volley builds the body, so it must be set before the request is
		// sent.
		map.put("NewsNo", activity.newsNo);
		return map;
	}
}
