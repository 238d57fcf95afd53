/*
 * POST request for the company short-name list. Volley sends the ApiName form field from
 * getParams, and the reply and any error go to the listeners given to the constructor.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;

import java.util.HashMap;
import java.util.Map;

final class CompanyShortNameRequest extends com.android.volley.toolbox.StringRequest {
    final SelectInstitutionActivity activity;

    CompanyShortNameRequest(SelectInstitutionActivity selectInstitutionActivity, String url, com.android.volley.Response.Listener listener,
                            com.android.volley.Response.ErrorListener errorListener) {
        super(Method.POST, url, listener,
                errorListener);
        this.activity = selectInstitutionActivity;
    }

    @Override
    protected final Map<String, String> getParams() {
        // The API name is the only parameter; no paging or filter is sent.
        Map<String, String> map = new HashMap<String, String>();
        map.put("ApiName", "PostQueryCompanyShortName");
        return map;
    }
}
