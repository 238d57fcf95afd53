/*
 * Drops failures of the question fetch, so on error the fragment keeps its unfilled layout with no
 * message.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class QuestionIgnoreErrorListener implements Response.ErrorListener {
    final QuestionFragment fragment;

    QuestionIgnoreErrorListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
