/*
 * Volley POST request for one page of subjective questions for SubjectiveQuestionActivity, sending
 * the same fields as the list screen's request. getParams reads categoryId, pageIndex and type
 * from the activity when Volley builds the body. The page listener's pageIndex++ before queueing
 * therefore chooses which page is fetched.
 */
package com.ObdaTix.caijintongapp.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 *SubjectiveQuestionActivity.java 获取数据
 */
final class SubjectiveQuestionRequest extends com.android.volley.toolbox.StringRequest {
    final SubjectiveQuestionActivity activity;

    SubjectiveQuestionRequest(SubjectiveQuestionActivity activity, String url,
            com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ApiName", "PostQuestionSubjectiveQueryByConditionEx");
        map.put("Categoryid", String.valueOf(this.activity.categoryId));
        // Each page holds up to 10 questions, which matches the step by which the response
        // listener's questionCount advances on a full page.
        map.put("PageSize", "10");
        map.put("pageIndex", String.valueOf(this.activity.pageIndex));
        map.put("Typeui", String.valueOf(this.activity.type));
        return map;
    }
}
