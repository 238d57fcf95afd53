/*
 * Volley POST that submits a ReadUnderstandFragment answer. Volley calls getParams when it builds
 * the form body, so the fragment's fields are read at send time, not when the request is
 * constructed.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

//提交答案HTTP请求类
final class SubmitRequest extends StringRequest {
	final ReadUnderstandFragment fragment;

	SubmitRequest(ReadUnderstandFragment fragment, String url, Response.Listener listener,
			Response.ErrorListener errorListener) {
		super(Request.Method.POST, url, listener, errorListener);
		this.fragment = fragment;
	}

	//提交答案参数
	@Override
	protected final Map<String, String> getParams() {
		// Ints become strings by concatenation, e.g. isRight 1 is sent as "1"; "Apiname" is a
		// fixed value.
		Map<String, String> params = new HashMap<String, String>();
		params.put("Apiname" , "PostQuestionAnswerOperate");
		params.put("Categoryid" , fragment.categoryId + "");
		params.put("QuestionNo" , fragment.questionNo +"");
		params.put("UserId" , fragment.userId);
		params.put("Answer", fragment.answer);
		params.put("Isright", fragment.isRight +"");
		params.put("RNo", fragment.rNo + "");
		params.put("Name", fragment.userName);
		return params;
	}
}
