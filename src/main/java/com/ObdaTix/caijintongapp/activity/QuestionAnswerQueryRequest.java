/*
 * Builds the POST request that queries question answers for the current user and the activity's
 * name field.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class QuestionAnswerQueryRequest extends StringRequest {
    final AnswerActivity activity;

    QuestionAnswerQueryRequest(AnswerActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        // getParams runs when Volley builds the body, so user_id and name are read from the
        // activity at that moment, not when the request is constructed.
        Map<String, String> params = new HashMap();
        params.put("Apiname", "PostQuestionAnswerQuery");
        params.put("UserId", activity.prefs.getString("user_id"));
        params.put("Name", activity.name);
        return params;
    }

}
