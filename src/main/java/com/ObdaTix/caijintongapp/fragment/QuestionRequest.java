/*
 * Fetches a question for the fragment's name, user and order as a POST form.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class QuestionRequest extends StringRequest {
    final QuestionFragment fragment;

    QuestionRequest(QuestionFragment fragment, String url, Response.Listener listener, Response.ErrorListener
            errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.fragment = fragment;
        // On timeout Volley retries once with the timeout doubled by backoff 1.0: 5000 ms, then
        // 10000 ms.
        setRetryPolicy(new DefaultRetryPolicy(5000,
                1,
                1.0F));
    }

    @Override
    protected Map<String, String> getParams() {
        // Values are read from the fragment when Volley builds the body, so orderBy is already
        // flag plus one.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Apiname", "PostQuestionCollectRandomQueryByCondtion");
        map.put("Name", fragment.name);
        map.put("UserId", fragment.userId);
        map.put("Orderby", fragment.orderBy + "");
        return map;
    }
}
