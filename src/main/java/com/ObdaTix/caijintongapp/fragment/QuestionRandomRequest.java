/*
 * Fetches one question by POST form for the SingleQuestionFragment, sending its name, user and
 * list position, with a short timeout and a single retry.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class QuestionRandomRequest extends StringRequest {
    final SingleQuestionFragment questionFragment;

    QuestionRandomRequest(SingleQuestionFragment singlequestionfragment, String url,
                          Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // getParams supplies the form body.
        super(Request.Method.POST, url, listener, errorListener);
        questionFragment = singlequestionfragment;
        // This Volley policy allows two attempts: 5000 ms for the first, then the timeout grows by
        // 5000 × 1.0 to 10000 ms for the retry.
        setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0F));
    }

    @Override
    protected final Map<String, String> getParams() {
        HashMap<String, String> hashmap = new HashMap<String, String>();
        hashmap.put("Apiname", "PostQuestionCollectRandomQueryByCondtion");
        hashmap.put("Name", questionFragment.name);
        hashmap.put("UserId", questionFragment.userId);
        hashmap.put("Orderby", String.valueOf(questionFragment.position));
        return hashmap;
    }
}
