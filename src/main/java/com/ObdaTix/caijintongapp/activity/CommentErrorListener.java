package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class CommentErrorListener
  implements Response.ErrorListener
{
  final CommentActivity activity;

  CommentErrorListener(CommentActivity paramCommentActivity)
  {
    this.activity = paramCommentActivity;
  }

  @Override
  public final void onErrorResponse(VolleyError paramVolleyError)
  {
  }
}
