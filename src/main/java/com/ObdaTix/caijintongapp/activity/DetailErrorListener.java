/*
 * Error listener for DetailActivity with an empty callback. A failure is neither logged nor shown,
 * and the screen keeps its state.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class DetailErrorListener
  implements Response.ErrorListener
{
  final DetailActivity activity;

  DetailErrorListener(DetailActivity paramDetailActivity)
  {
    this.activity = paramDetailActivity;
  }

  @Override
  public final void onErrorResponse(VolleyError paramVolleyError)
  {
  }
}
