package com.ObdaTix.caijintongapp.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 *SelectListActivity.java 获取数据
 */
final class SelectListRequest extends com.android.volley.toolbox.x {
    final SelectListActivity activity;

    SelectListRequest(SelectListActivity activity, String url,
            com.android.volley.r listener, com.android.volley.q errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> a() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ApiName", "PostNewsAreaQuery");
        return map;
    }
}
