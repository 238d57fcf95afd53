/*
 * Builds the POST request that asks for the children of PracticeFragment's current
 * practiceCategory; ChildCategoryResponseListener gets the reply.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class ChildCategoryRequest extends StringRequest {

    final PracticeFragment fragment;

    ChildCategoryRequest(final PracticeFragment fragment, final String url, final Response.Listener listener, final Response.ErrorListener errlistener) {
        super(Request.Method.POST, url, listener, errlistener);
        this.fragment = fragment;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("Apiname", "QuestionCategoryForChildren");
        params.put("Categoryid", fragment.practiceCategory + "");

        return params;
    }
}
