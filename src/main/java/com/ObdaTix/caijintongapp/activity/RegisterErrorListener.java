package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

/**
 * Receives registration request errors and takes no action on them.
 */
final class RegisterErrorListener implements com.android.volley.Response.ErrorListener {
    final RegisterActivity activity;

    RegisterErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
