/*
 * Volley POST for the current user's question categories, sending the API name and activity.userId
 * as form fields.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

final class WrongCategoryRequest extends
		com.android.volley.toolbox.StringRequest {
	final MyWrongActivity activity;

	WrongCategoryRequest(MyWrongActivity activity, String url,
         Response.Listener listener, Response.ErrorListener errorListener) {
		super(Method.POST, url, listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected final Map<String, String> getParams() {
		// Parameters are built when Volley creates the body, so userId must already be set on the
		// activity by then.
		Map<String, String> map = new HashMap<>();
		map.put("Apiname", "PostQuestionWrongCategory");
		map.put("UserId", activity.userId);
		return map;
	}
}
