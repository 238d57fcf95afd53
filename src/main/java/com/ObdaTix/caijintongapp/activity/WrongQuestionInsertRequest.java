/*
 * Sends a POST to the collect-insert API with the same fields as WrongQuestionCollectRequest,
 * including RandomType wrongQuestion, built from AnswerActivity state.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class WrongQuestionInsertRequest extends StringRequest {
    final AnswerActivity activity;

    WrongQuestionInsertRequest(AnswerActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        params.put("Apiname", "PostUserQuestionCollectRandomInsert");
        // The first analyses entry supplies Categoryid, so an empty analyses list fails when
        // Volley calls getParams.
        params.put("Categoryid", String.valueOf(activity.analyses.get(0).getCategoryid()));
        params.put("Username", activity.userName);
        params.put("UserId", activity.userId);
        // Top and Typeui send total and type as their String.valueOf text.
        params.put("Top", String.valueOf(activity.total));
        params.put("Typeui", String.valueOf(activity.type));
        params.put("RandomType", "wrongQuestion");
        return params;
    }
}
