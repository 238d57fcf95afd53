/*
 * POSTs the random-question request, taking the category, user name, user id and UI type from
 * PracticeFragment.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class RandomQuestionRequest extends StringRequest {

    final PracticeFragment fragment;

    RandomQuestionRequest(final PracticeFragment fragment, final String url, final Response.Listener listener, final Response.ErrorListener errlistener) {
        super(Request.Method.POST, url, listener, errlistener);
        this.fragment = fragment;
    }

    @Override
    protected final Map<String, String> getParams() {
        // Volley calls this when building the body, so the fields are read at send time; ints
        // become strings by concatenation, e.g. a uiType of 2 is sent as "2".
        Map<String, String> params = new HashMap<>();

        params.put("Apiname", "PostUserQuestionReadingCollectRandomInsertQuery");
        params.put("Categoryid", fragment.categoryId + "");
        params.put("Username", fragment.userName);
        params.put("UserId", fragment.userId);
        params.put("Typeui", fragment.uiType + "");

        return params;
    }
}
