/*
 * Builds the POST that asks for a random set of the user's wrong questions in one category,
 * reading categoryId, userName, userId, questionCount and categoryType from MyWrongActivity when
 * Volley builds the body.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class WrongRandomQuestionRequest extends StringRequest {

	private final MyWrongActivity activity;

	WrongRandomQuestionRequest(MyWrongActivity activity, String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		super(Method.POST, url, listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		// The key is spelled Apiname here, as in the delete-all request.
		params.put("Apiname", "PostUserQuestionCollectRandomInsert");
		// Categoryid is taken from categoryId and Typeui from categoryType, as set by
		// WrongCategoryChoiceListener.
		params.put("Categoryid", "" + activity.categoryId);
		params.put("Username", activity.userName);
		params.put("UserId", activity.userId);
		// Top sends questionCount, the same value the response listener later passes to the
		// question screen as top.
		params.put("Top", "" + activity.questionCount);
		params.put("Typeui", "" + activity.categoryType);
		params.put("RandomType", "wrongQuestion");

		return params;
	}

}
