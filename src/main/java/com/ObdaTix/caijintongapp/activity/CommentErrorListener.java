/*
 * When posting a comment fails, closes the loading dialog and shows a short retry toast, leaving
 * CommentActivity open with its text.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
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
    // The dialog is dismissed first so it does not stay up behind the toast.
    LoadingDialog.dismiss();
    ToastUtil.showShort("评论失败，请重试");
  }
}
