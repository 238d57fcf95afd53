package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

final class ReplyListRequest extends
		com.android.volley.toolbox.StringRequest {
	final ListReplyActivity activity;

	ReplyListRequest(ListReplyActivity listreplyactivity, String s,
			Response.Listener r1, Response.ErrorListener q1) {
		super(Method.POST, s, r1, q1);
		activity = listreplyactivity;
	}

	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> map = new HashMap<>();
		map.put("ApiName", "PostReplyList");
		map.put("NewsNo", activity.newsNo);
		return map;
	}
}
