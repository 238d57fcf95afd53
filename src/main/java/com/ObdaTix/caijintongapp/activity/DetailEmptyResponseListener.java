/*
 * Response listener for DetailActivity that ignores the reply body, so a successful request
 * changes nothing on screen.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;

final class DetailEmptyResponseListener
  implements Response.Listener
{
  final DetailActivity activity;

  DetailEmptyResponseListener(DetailActivity paramDetailActivity)
  {
    this.activity = paramDetailActivity;
  }

  @Override
  public final void onResponse(Object paramObject)
  {
  }
}
