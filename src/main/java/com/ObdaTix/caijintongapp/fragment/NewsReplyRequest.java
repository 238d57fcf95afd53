/*
 * Sends a POST with the form parameters for one page of replies: the fixed ApiName, the fragment's
 * userId read at the moment getParams runs, and a page size of 10. The page number is fixed at
 * construction, so later changes to the fragment's pageIndex leave a queued request unchanged.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class NewsReplyRequest extends StringRequest {
    NewsReplyRequest(final NewsReplyFragment fragment, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int page) {
      super(Request.Method.POST, url, listener, errorListener);
      this.fragment = fragment;
      this.pageIndex = page;
    }
  
    @Override
    protected final Map<String, String> getParams() {
      final Map<String, String> params = new HashMap<String, String>();
      params.put("ApiName", "PostMyReplyQueryByConditionEx");
      params.put("UserId", this.fragment.userId);
      params.put("PageIndex", ""+this.pageIndex);
      params.put("PageSize", "10");
      return params;
    }
  
    final NewsReplyFragment fragment;
    private final int pageIndex; 
}
