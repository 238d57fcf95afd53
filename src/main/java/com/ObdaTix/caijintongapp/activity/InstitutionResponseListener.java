/*
 * Parses the institution reply into a Company on InstitutionActivity, shows its name as the title,
 * builds the tabs and closes the loading dialog.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.enter.Company;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class InstitutionResponseListener
  implements Response.Listener
{
  final InstitutionActivity activity;

  InstitutionResponseListener(InstitutionActivity paramInstitutionActivity)
  {
    this.activity = paramInstitutionActivity;
  }

  @Override
  public final void onResponse(Object paramObject)
  {
    String str = (String)paramObject;
    // company is stored before setupTabs because the pager adapter reads activity.company when it
    // builds each page.
    this.activity.company = JSON.parseObject(str, Company.class);
    this.activity.titleView.setText(this.activity.company.getName());
    InstitutionActivity.setupTabs(this.activity);
    LoadingDialog.dismiss();
  }
}
