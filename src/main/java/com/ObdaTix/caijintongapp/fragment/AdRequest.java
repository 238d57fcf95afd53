/*
 * Builds the POST request for the home screen's ad query; Volley sends it and hands the reply to
 * the listeners the caller passes in.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class AdRequest extends StringRequest {
    final HomeFragment fragment;

    AdRequest(HomeFragment fragment, String url, Response.Listener listener, Response.ErrorListener
            errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.fragment = fragment;
        //重试策略: 超时500毫秒,重试1次
        setRetryPolicy(new DefaultRetryPolicy(500, 1, 1.0f));
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // The condition text is a constant, so every ad request sends the same query.
        map.put("Condition", "AND a.ad_no=1034");
        return map;
    }
}
