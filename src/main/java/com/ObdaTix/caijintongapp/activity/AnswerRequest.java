/*
 * Volley POST that asks for a random reading question set. It fills its form fields from the
 * owning activity's user name, user id, type and first analysis. The activity must be fully
 * populated before the queue calls getParams.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

//子类请求列表对象
final class AnswerRequest extends StringRequest {
	/**
	 * Posted as a form with the fields built below.
	 */
	final AnswerActivity activity;
	AnswerRequest(AnswerActivity activity, String ipAddress,
			Response.Listener createListener, Response.ErrorListener errorListener) {
		super(Method.POST, ipAddress, createListener, errorListener);
		this.activity = activity;
	}
	/**
	 * 复写请求的参数
	 */
	@Override
	protected final Map<String, String> getParams() {
		Map<String,String> map = new HashMap<String, String>();
		map.put("Apiname",                     "PostUserQuestionReadingCollectRandomInsertQuery");
		// Needs at least one entry in analyses. Index 0 alone decides the category, and +"" turns
		// the id into text.
		map.put("Categoryid",                  activity.analyses.get(0).getCategoryid()+"");
		map.put("Username",                    activity.userName);
		map.put("UserId",                      activity.userId);
		map.put("Typeui",                      activity.type+"");
		return map;
	}
}
