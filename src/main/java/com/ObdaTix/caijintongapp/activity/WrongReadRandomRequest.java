/*
 * Volley POST request whose form fields come from MyWrongActivity: the API name, category id, user
 * name and id, question count as Top, category type as Typeui, and a fixed RandomType of
 * wrongQuestion.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

final class WrongReadRandomRequest extends
		com.android.volley.toolbox.StringRequest {

	final MyWrongActivity activity;

	WrongReadRandomRequest(MyWrongActivity activity, String url,
	              Response.Listener listener, Response.ErrorListener errorListener) {
		super(Method.POST, url, listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected final Map<String, String> getParams() {
		// A new map is built on each call, so the body reflects the activity's field values when
		// Volley asks for it, not when the request was created.
		Map<String, String> map = new HashMap<>();
		map.put("Apiname", "PostUserQuestionCollectRandomInsert");
		map.put("Categoryid",  String.valueOf(activity.categoryId));
		map.put("Username", activity.userName);
		map.put("UserId", activity.userId);
		map.put("Top", String.valueOf(activity.questionCount));
		map.put("Typeui", String.valueOf(activity.categoryType));
		map.put("RandomType", "wrongQuestion");
		return map;
	}
}
