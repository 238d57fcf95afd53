package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class InstitutionErrorListener
  implements Response.ErrorListener
{
  final InstitutionActivity activity;

  InstitutionErrorListener(InstitutionActivity paramInstitutionActivity)
  {
    this.activity = paramInstitutionActivity;
  }

  @Override
  public final void onErrorResponse(VolleyError paramVolleyError)
  {
  }
}
