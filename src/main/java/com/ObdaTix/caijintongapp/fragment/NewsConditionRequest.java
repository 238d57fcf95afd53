/*
 * POSTs a paged news query for StrategyFragment, carrying the page index and type string given
 * when it is built.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class NewsConditionRequest extends StringRequest {

    final StrategyFragment fragment;
    private final int pageIndex;
    private final String strType;

    NewsConditionRequest(final StrategyFragment fragment, final String url, final Response.Listener listener, final Response.ErrorListener errlistener,
                         final int pageIndex, final String strType) {
        super(Request.Method.POST, url, listener, errlistener);
        this.fragment = fragment;
        this.pageIndex = pageIndex;
        this.strType = strType;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // Page size is fixed at 10 and IsRecommend at "1"; only PageIndex and StrType change
        // between requests, e.g. page 2 is sent as "2".
        params.put("ApiName", "PostQueryNewsByConditionEx");
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", "10");
        params.put("StrType", strType);
        params.put("IsRecommend", "1");
        return params;
    }
}
