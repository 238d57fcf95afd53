package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

/**
 * Receives photo query errors and takes no action on them.
 */
final class PhotoErrorListener implements com.android.volley.Response.ErrorListener {
    final PhotoActivity activity;

    PhotoErrorListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

    }
}
