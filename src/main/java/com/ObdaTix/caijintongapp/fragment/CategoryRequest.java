package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Category list request. It is a POST, so the map from getParams is sent as the form body.
 */
final class CategoryRequest extends StringRequest {
    final PracticeFragment fragment;

    CategoryRequest(PracticeFragment practiceFragment, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        fragment = practiceFragment;
    }

    @Override
	protected Map<String, String> getParams() {
		// Only the API name is sent. The request carries no user or category fields.
		Map<String, String> params = new HashMap<String, String>();
		params.put("Apiname", "PostQuestionCategoryForParent");
		return params;
	}
}
