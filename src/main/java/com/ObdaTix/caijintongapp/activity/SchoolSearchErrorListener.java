package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

/**
 * Receives school search errors and takes no action on them.
 */
final class SchoolSearchErrorListener implements com.android.volley.Response.ErrorListener {
    final RegisterActivity activity;

    SchoolSearchErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
