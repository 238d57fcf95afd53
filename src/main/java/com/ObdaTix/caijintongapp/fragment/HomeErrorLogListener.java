/*
 * Logs a fixed "error" line at info level for a failed home request; the VolleyError itself is
 * neither logged nor shown.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeErrorLogListener implements Response.ErrorListener {
    final HomeFragment fragment;

    HomeErrorLogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i("error", "error");
    }
}
