/*
 * Receives failures of the answer post and drops them with no log, message or retry, so the user
 * never learns of them.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AnswerIgnoreErrorListener implements Response.ErrorListener {
    final QuestionFragment fragment;

    AnswerIgnoreErrorListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
