/*
 * Builds the POST request that asks the server for companies in one fixed category, state-owned
 * banks, for UserInstitutionActivity.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class InstitutionListRequest extends StringRequest {
    final UserInstitutionActivity activity;

    InstitutionListRequest(UserInstitutionActivity userinstitutionactivity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        activity = userinstitutionactivity;
    }

    @Override
    protected final Map<String, String> getParams() {
        // Volley calls getParams when it encodes the body and sends these pairs as form fields;
        // the category is fixed here.
        Map<String, String> params = new HashMap();
        params.put("ApiName", "PostQueryCompanyBankByCategory");
        params.put("Category", "国有银行");
        return params;
    }
}
