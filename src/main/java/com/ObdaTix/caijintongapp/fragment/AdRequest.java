package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class AdRequest extends StringRequest {
    final HomeFragment fragment;

    AdRequest(HomeFragment fragment, String url, Response.Listener listener, Response.ErrorListener
            errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("Condition", "AND a.ad_no=1034");
        return map;
    }

    /**
     * 重试策略
     */
    @Override
    public RetryPolicy getRetryPolicy() {
        //超时设置
        RetryPolicy retryPolicy = new DefaultRetryPolicy(500, 1, 1.0f);// 超时500毫秒,重试1次
        return retryPolicy;
    }
}
