package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

/**
 * Receives reply request errors and takes no action on them.
 */
final class ReplyErrorListener implements com.android.volley.Response.ErrorListener {
    final ReplyActivity activity;

    ReplyErrorListener(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

    }
}
