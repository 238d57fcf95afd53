/*
 * Volley POST request for SelectListActivity that asks for the news area list. The form body
 * carries only the ApiName field, so the request never depends on the activity's state even though
 * the activity is stored.
 */
package com.ObdaTix.caijintongapp.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 *SelectListActivity.java 获取数据
 */
final class SelectListRequest extends com.android.volley.toolbox.StringRequest {
    final SelectListActivity activity;

    SelectListRequest(SelectListActivity activity, String url,
            com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ApiName", "PostNewsAreaQuery");
        return map;
    }
}
