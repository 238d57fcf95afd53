/*
 * Logs a failed news request's message under the tag "error" and does nothing else.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.Response;

final class NewsListErrorListener implements Response.ErrorListener {

    final StrategyFragment fragment;

    NewsListErrorListener(final StrategyFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        // String.valueOf turns a null message into "null", since Log rejects a null text.
        Log.i("error", String.valueOf(error.getMessage()));
    }
}
