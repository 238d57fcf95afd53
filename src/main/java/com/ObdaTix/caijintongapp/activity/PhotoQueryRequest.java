/*
 * POST request for one page of a company's photos. Each time Volley sends it, getParams builds the
 * form from the activity's current page and companyId, with a fixed page size of 10.
 */
package com.ObdaTix.caijintongapp.activity;

import java.util.HashMap;
import java.util.Map;

final class PhotoQueryRequest extends com.android.volley.toolbox.StringRequest {
    final PhotoActivity activity;

    PhotoQueryRequest(PhotoActivity activity, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Method.POST, url,
                listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ApiName",
                "PostCompanyPhotoQueryByConditionEx");
        // Pages start at 1. The scroll listener increments page and the reload task resets it to 1
        // before each request.
        map.put("PageIndex", activity.page + "");
        map.put("PageSize", "10");
        map.put("CompanyId", activity.companyId);
        return map;
    }
}
