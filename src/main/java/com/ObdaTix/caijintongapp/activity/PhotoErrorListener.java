package com.ObdaTix.caijintongapp.activity;

import com.android.volley.VolleyError;

/**
 * Receives photo query errors and takes no action on them.
 */
final class PhotoErrorListener implements com.android.volley.q {
    final PhotoActivity activity;

    PhotoErrorListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(VolleyError error) {

    }
}
