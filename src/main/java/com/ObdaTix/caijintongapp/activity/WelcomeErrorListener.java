/*
 * Receives Volley errors from the welcome screen's request and takes no action, so neither branch
 * of the welcome flow starts here.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class WelcomeErrorListener implements Response.ErrorListener {

    final WelcomeActivity activity;

    WelcomeErrorListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }

}
