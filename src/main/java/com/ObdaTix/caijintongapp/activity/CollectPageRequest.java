/*
 * POST request for one page of the user's collected items. Volley calls getParams when it builds
 * the body, so the activity's userId is read at that moment, while the page index is fixed when
 * the request is built.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class CollectPageRequest extends StringRequest
{
  final CollectActivity activity;
  private final int pageIndex;

  CollectPageRequest(CollectActivity paramCollectActivity, String paramString, Response.Listener paramListener, Response.ErrorListener paramErrorListener, int paramInt)
  {
    super(Method.POST, paramString, paramListener, paramErrorListener);
    this.activity = paramCollectActivity;
    this.pageIndex = paramInt;
  }

  @Override
  protected final Map<String, String> getParams()
  {
    HashMap<String, String> localHashMap = new HashMap<String, String>();
    localHashMap.put("ApiName", "PostNewsCollectQueryByConditionEx");
    localHashMap.put("UserId", this.activity.userId);
    // Form fields are strings, so a pageIndex of 3 is sent as "3". The page size is always sent as
    // "10".
    localHashMap.put("PageIndex", this.pageIndex + "");
    localHashMap.put("PageSize", "10");
    return localHashMap;
  }
}
