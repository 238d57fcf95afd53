/*
 * Volley POST that deletes one message, sending the API name, user id and message number as form
 * fields.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

final class MessageDeleteRequest extends
		com.android.volley.toolbox.StringRequest {

	final MessageActivity activity;

	MessageDeleteRequest(MessageActivity activity, String url,
                         Response.Listener listener, Response.ErrorListener errorListener) {
		super(Method.POST, url, listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> map = new HashMap<>();
		map.put("Apiname", "MessageDeleteInsert");
		map.put("UserId", activity.userId);
		// MessageItemDeleteListener sets deleteMsgNo before the request starts, and it is read
		// here when Volley builds the body, so it must not change in between.
		map.put("MsgNo", String.valueOf(activity.deleteMsgNo));
		return map;
	}
}
