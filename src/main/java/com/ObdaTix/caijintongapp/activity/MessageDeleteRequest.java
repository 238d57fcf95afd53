package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

final class MessageDeleteRequest extends
		com.android.volley.toolbox.StringRequest {

	final MessageActivity activity;

	MessageDeleteRequest(MessageActivity msgactivity, String s,
                         Response.Listener r1, Response.ErrorListener q1) {
		super(Method.POST, s, r1, q1);
		activity = msgactivity;
	}

	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> map = new HashMap<>();
		map.put("Apiname", "MessageDeleteInsert");
		map.put("UserId", activity.userId);
		map.put("MsgNo", String.valueOf(activity.deleteMsgNo));
		return map;
	}
}
