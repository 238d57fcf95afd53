/*
 * POST request that sets the user's collect status for one news item. getParams reads newsNo,
 * userId and collectFlag from DetailActivity when Volley builds the body. collectFlag must
 * therefore hold the wanted state before the request is queued.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class DetailSetCollectRequest extends StringRequest
{
  final DetailActivity activity;

  DetailSetCollectRequest(DetailActivity paramDetailActivity, String paramString, Response.Listener paramListener, Response.ErrorListener paramErrorListener)
  {
    super(Method.POST, paramString, paramListener, paramErrorListener);
    this.activity = paramDetailActivity;
  }

  @Override
  protected final Map<String, String> getParams()
  {
    HashMap<String, String> localHashMap = new HashMap<String, String>();
    localHashMap.put("ApiName", "PostSetUserCollect");
    localHashMap.put("NewsNo", this.activity.newsNo);
    localHashMap.put("UserId", this.activity.userId);
    // Concatenating with "" sends collectFlag as its string form.
    localHashMap.put("Status", this.activity.collectFlag + "");
    return localHashMap;
  }
}
