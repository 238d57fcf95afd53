/*
 * POST request that carries only the news number and user id. Both are read from DetailActivity
 * when Volley builds the body.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class DetailCollectStatusRequest extends StringRequest
{
  final DetailActivity activity;

  DetailCollectStatusRequest(DetailActivity paramDetailActivity, String paramString, Response.Listener paramListener, Response.ErrorListener paramErrorListener)
  {
    super(Method.POST, paramString, paramListener, paramErrorListener);
    this.activity = paramDetailActivity;
  }

  @Override
  protected final Map<String, String> getParams()
  {
    HashMap<String, String> localHashMap = new HashMap<String, String>();
    // No ApiName entry is added; the map holds exactly NewsNo and UserId.
    localHashMap.put("NewsNo", this.activity.newsNo);
    localHashMap.put("UserId", this.activity.userId);
    return localHashMap;
  }
}
