package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

final class WrongCategoryRequest extends
		com.android.volley.toolbox.StringRequest {
	final MyWrongActivity activity;

	WrongCategoryRequest(MyWrongActivity myWrongActivity, String s,
         Response.Listener r1, Response.ErrorListener q1) {
		super(Method.POST, s, r1, q1);
		activity = myWrongActivity;
	}

	@Override
	protected final Map<String, String> getParams() {
		Map<String, String> map = new HashMap<>();
		map.put("Apiname", "PostQuestionWrongCategory");
		map.put("UserId", activity.userId);
		return map;
	}
}
