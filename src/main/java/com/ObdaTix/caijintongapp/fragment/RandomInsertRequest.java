/*
 * Builds the POST form for the random-question API from the fragment's current category, user name
 * and id, page size and UI type.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST. Every field is read from the fragment when Volley builds the body, not
 * when the request is created.
 */
final class RandomInsertRequest extends StringRequest {
    final PracticeFragment fragment;

    RandomInsertRequest(PracticeFragment practiceFragment, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        fragment = practiceFragment;
    }

    @Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("Apiname", "PostUserQuestionCollectRandomInsert");
		// Numbers become strings by concatenation, so categoryId 12 and pageSize 20 are sent as 12
		// and 20 in text.
		params.put("Categoryid", fragment.categoryId+"");
		params.put("Username", fragment.userName);
		params.put("UserId", fragment.userId);
		params.put("Top", fragment.pageSize+"");
		params.put("Typeui", fragment.uiType+"");
		return params;
	}
}
