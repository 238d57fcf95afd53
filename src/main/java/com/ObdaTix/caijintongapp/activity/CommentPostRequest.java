/*
 * POST request that inserts a comment on a news item. getParams reads newsNo, userId and
 * commentText from CommentActivity when Volley builds the body. All three fields must therefore be
 * set before the request is queued.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class CommentPostRequest extends StringRequest
{
  final CommentActivity activity;

  CommentPostRequest(CommentActivity paramCommentActivity, String paramString, Response.Listener paramListener, Response.ErrorListener paramErrorListener)
  {
    super(Method.POST, paramString, paramListener, paramErrorListener);
    this.activity = paramCommentActivity;
  }

  @Override
  protected final Map<String, String> getParams()
  {
    HashMap<String, String> localHashMap = new HashMap<String, String>();
    // ApiName names the server operation, and the other three entries are its inputs.
    localHashMap.put("ApiName", "PostProductNewsCommentInsert");
    localHashMap.put("NewsNo", this.activity.newsNo);
    localHashMap.put("UserId", this.activity.userId);
    localHashMap.put("Content", this.activity.commentText);
    return localHashMap;
  }
}
