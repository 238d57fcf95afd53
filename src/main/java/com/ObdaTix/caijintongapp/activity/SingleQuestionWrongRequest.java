/*
 * Volley POST request that reports the current question of SingleQuestionActivity as answered
 * wrongly by the user. getParams reads userId and the question name from the activity when Volley
 * builds the body, so both must be set before the request is queued.
 */
package com.ObdaTix.caijintongapp.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 *SingleQuestionActivity.java 提交错题
 */
final class SingleQuestionWrongRequest extends com.android.volley.toolbox.StringRequest {
    final SingleQuestionActivity activity;

    SingleQuestionWrongRequest(SingleQuestionActivity activity, String url,
            com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Apiname", "PostQuestionWrongInsert");
        map.put("UserId", this.activity.userId);
        map.put("Name", this.activity.question.getName());
        return map;
    }
}
