/*
 * After a comment is posted, logs the raw reply and returns result code 50 to the caller. It then
 * closes the loading dialog and finishes CommentActivity.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.util.Log;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.android.volley.Response;

final class CommentResponseListener
  implements Response.Listener
{
  final CommentActivity activity;

  CommentResponseListener(CommentActivity paramCommentActivity)
  {
    this.activity = paramCommentActivity;
  }

  @Override
  public final void onResponse(Object paramObject)
  {
    Log.i("MainActivity", (String)paramObject);
    Intent localIntent = new Intent();
    // The Intent carries no extras, so the caller learns only the code 50.
    this.activity.setResult(50, localIntent);
    LoadingDialog.dismiss();
    this.activity.finish();
  }
}
