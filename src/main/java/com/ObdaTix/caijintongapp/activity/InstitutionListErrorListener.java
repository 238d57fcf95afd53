/*
 * Receives Volley errors for UserInstitutionActivity's company request and takes no action, so the
 * list and its adapter stay as they were.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class InstitutionListErrorListener
        implements Response.ErrorListener {
    final UserInstitutionActivity activity;

    InstitutionListErrorListener(UserInstitutionActivity userinstitutionactivity) {
        activity = userinstitutionactivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

    }
}
