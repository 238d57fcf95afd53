package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request deleting one wrong question by WNo. Volley reads the WNo from deleteWNo when it
 * builds the body.
 */
final class WrongItemDeleteRequest extends StringRequest {
	private final MyWrongListActivity activity;

	WrongItemDeleteRequest(MyWrongListActivity activity, String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		super(Method.POST, url, listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ApiName", "PostQuestionWrongDel");
		params.put("WNo", "" + activity.deleteWNo);
		return params;
	}

}
