/*
 * Drops failures of the user-message request, leaving the message count badge as it was.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserMessageIgnoreErrorListener implements Response.ErrorListener {
    final HomeFragment fragment;

    UserMessageIgnoreErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
