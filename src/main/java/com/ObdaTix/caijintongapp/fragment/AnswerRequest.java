/*
 * Posts a user's answer to one question as form fields, all read from the owning QuestionFragment.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class AnswerRequest extends StringRequest {
    final QuestionFragment fragment;

    AnswerRequest(QuestionFragment fragment, String url, Response.Listener listener, Response.ErrorListener
            errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley calls this when it builds the POST body, so the fragment's field values at that
        // moment are sent, not those at construction.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Apiname", "PostQuestionAnswerOperate");
        map.put("Categoryid", fragment.categoryId + "");
        map.put("QuestionNo", fragment.questionNo + "");
        map.put("UserId", fragment.userId);
        map.put("Answer", fragment.answer);
        // Numbers are sent as decimal text, e.g. isRight 1 becomes "1".
        map.put("Isright", fragment.isRight + "");
        map.put("RNo", fragment.rNo + "");
        map.put("Name", fragment.name);
        return map;
    }
}
