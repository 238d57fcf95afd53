/*
 * Logs the message of a failed CollectActivity request under the tag "error" and changes nothing
 * else on screen.
 */
package com.ObdaTix.caijintongapp.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class CollectErrorListener
  implements Response.ErrorListener
{
  final CollectActivity activity;

  CollectErrorListener(CollectActivity paramCollectActivity)
  {
    this.activity = paramCollectActivity;
  }

  @Override
  public final void onErrorResponse(VolleyError paramVolleyError)
  {
    // String.valueOf turns a null message into the text "null", so Log.i always gets a non-null
    // string.
    Log.i("error", String.valueOf(paramVolleyError.getMessage()));
  }
}
