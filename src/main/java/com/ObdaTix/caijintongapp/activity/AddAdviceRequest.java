/*
 * Builds a Volley POST that sends the user's advice text as form fields, along with the user id
 * from the activity's prefs and a fixed source value of "7".
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class AddAdviceRequest extends StringRequest {
	private final AddAdviceActivity activity;
	private final String content;

	AddAdviceRequest(AddAdviceActivity activity, String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener, String content) {
		super(Method.POST, url, listener, errorListener);
		this.activity = activity;
		this.content = content;
	}

	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Volley calls getParams when it builds the body, so the user id is read from prefs at
		// send time, not when the request is constructed.
		params.put("userId", activity.prefs.getString("user_id"));
		params.put("content", this.content);
		params.put("source", "7");

		return params;
	}
}
