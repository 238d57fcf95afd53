/*
 * Error callback for the company short-name request. It ignores the error, so the institution list
 * keeps whatever it last showed.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

final class CompanyErrorListener implements com.android.volley.Response.ErrorListener {
    final SelectInstitutionActivity activity;

    CompanyErrorListener(SelectInstitutionActivity selectInstitutionActivity) {
        this.activity = selectInstitutionActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

    }
}
