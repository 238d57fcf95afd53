/*
 * Error listener for DetailActivity whose callback does nothing. A failed request leaves no log,
 * no toast and no change in the view.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class DetailNoopErrorListener
  implements Response.ErrorListener
{
  final DetailActivity activity;

  DetailNoopErrorListener(DetailActivity paramDetailActivity)
  {
    this.activity = paramDetailActivity;
  }

  @Override
  public final void onErrorResponse(VolleyError paramVolleyError)
  {
  }
}
