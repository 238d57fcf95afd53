/*
 * Builds the POST for one page of a category's wrong questions, 10 per page, reading userId,
 * categoryId, pageIndex and wrongType from MyWrongListActivity when Volley builds the body.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class WrongListQueryRequest extends StringRequest {
	private final MyWrongListActivity activity;

	WrongListQueryRequest(MyWrongListActivity activity, String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		super(Method.POST, url, listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ApiName", "PostQuestionWrongQueryByConditionEx");
		params.put("User_id", activity.userId);
		params.put("Categoryid", "" + activity.categoryId);
		params.put("PageSize", "10");
		// Before a load-more, the scroll listener has already incremented pageIndex, and
		// WrongListQueryErrorListener lowers it again if the request fails.
		params.put("pageIndex", "" + activity.pageIndex);
		params.put("Typeui", "" + activity.wrongType);
		return params;
	}

}
