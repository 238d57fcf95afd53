/*
 * Requests one page of news for the fragment's current tab tag as a POST form, ten items per page.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class NewsRequest extends StringRequest {
    final HomeFragment fragment;
    private final int pageIndex;

    NewsRequest(HomeFragment fragment, String url, Response.Listener listener, Response.ErrorListener
            errorListener, int pageIndex) {
        super(Request.Method.POST, url, listener, errorListener);
        this.fragment = fragment;
        // The page index is fixed when the request is made, while the tab tag is read later, when
        // Volley builds the body.
        this.pageIndex = pageIndex;
        // With backoff 1.0 Volley doubles the timeout for its single retry, so 5000 ms, then 10000
        // ms.
        setRetryPolicy(new DefaultRetryPolicy(5000,
                1,
                1.0F));
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("ApiName", "PostQueryNewsByConditionEx");
        map.put("PageIndex", "" + pageIndex);
        map.put("PageSize", "10");
        map.put("StrType", fragment.tabTag);
        map.put("IsRecommend", "0");
        return map;
    }
}
