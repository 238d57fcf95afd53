package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

/**
 * 
 *SubjectiveQuestionListActivity.java 获取数据失败监听
 */
final class SubjectiveQuestionListErrorListener implements com.android.volley.Response.ErrorListener {
    final SubjectiveQuestionListActivity activity;

    SubjectiveQuestionListErrorListener(SubjectiveQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        
    }
}
