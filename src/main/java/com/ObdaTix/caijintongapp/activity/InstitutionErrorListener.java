/*
 * When loading an institution fails, closes the loading dialog and shows a short toast asking the
 * user to retry.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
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
    // Dismissing here keeps the dialog from staying up forever after a failed load.
    LoadingDialog.dismiss();
    ToastUtil.showShort("加载失败，请重试");
  }
}
