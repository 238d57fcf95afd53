/*
 * Error callback that only logs the Volley error message under the tag MainActivity.
 * String.valueOf turns a null message into the text "null" instead of failing.
 */
package com.ObdaTix.caijintongapp.activity;

import android.util.Log;

import com.android.volley.VolleyError;

final class LogErrorListener implements com.android.volley.Response.ErrorListener {

    final ReadUnderstandActivity activity;

    LogErrorListener(ReadUnderstandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.i("MainActivity", String.valueOf(error.getMessage()));
    }
}
