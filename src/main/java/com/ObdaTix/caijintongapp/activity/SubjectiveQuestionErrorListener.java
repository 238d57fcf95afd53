/*
 * Error callback for SubjectiveQuestionActivity page requests; it ignores every error and changes
 * no state on the activity.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

/**
 * 
 *SubjectiveQuestionActivity.java 获取数据错误监听
 */
final class SubjectiveQuestionErrorListener implements com.android.volley.Response.ErrorListener {
    final SubjectiveQuestionActivity activity;

    SubjectiveQuestionErrorListener(SubjectiveQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        
    }
}
