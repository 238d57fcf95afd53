/*
 * POST request that records a wrong question for the user. getParams sends the API name, the
 * activity's userId and the name of the first question in questionList.
 */
package com.ObdaTix.caijintongapp.activity;

import java.util.HashMap;
import java.util.Map;

final class WrongQuestionRequest extends com.android.volley.toolbox.StringRequest {
    final ReadUnderstandActivity activity;

    WrongQuestionRequest(ReadUnderstandActivity activity, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Method.POST, url, listener,
                errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Apiname", "PostQuestionWrongInsert");
        map.put("UserId", activity.userId);
        // Needs a non-empty questionList when Volley builds the body, or get(0) throws.
        map.put("Name", activity.questionList.get(0).getName());
        return map;
    }
}
