package com.ObdaTix.caijintongapp.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 *SubjectiveQuestionListActivity.java 主观题列表
 */
final class SubjectiveQuestionListRequest extends com.android.volley.toolbox.StringRequest {
    final SubjectiveQuestionListActivity activity;

    SubjectiveQuestionListRequest(SubjectiveQuestionListActivity activity,
            String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ApiName", "PostQuestionSubjectiveQueryByConditionEx");
        map.put("Categoryid", new StringBuilder(String.valueOf(this.activity.categoryId)).toString());
        map.put("PageSize", "10");
        map.put("pageIndex", new StringBuilder(String.valueOf(this.activity.pageIndex)).toString());
        map.put("Typeui", new StringBuilder(String.valueOf(this.activity.type)).toString());
        return map;
    }
}
