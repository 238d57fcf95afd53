/*
 * Builds the POST that deletes every wrong question of one category for the user, reading userId
 * and categoryId from MyWrongListActivity when Volley builds the body.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class WrongDeleteAllRequest extends StringRequest {
	private final MyWrongListActivity activity;

	WrongDeleteAllRequest(MyWrongListActivity activity, String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		super(Method.POST, url, listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		// The key is spelled Apiname here, while the list-query and single-delete requests use
		// ApiName.
		params.put("Apiname", "PostQuestionWrongDelAll");
		params.put("UserId", activity.userId);
		params.put("Categoryid", "" + activity.categoryId);
		return params;
	}

}
