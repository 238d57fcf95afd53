/*
 * Receives the server's reply to an answer post and ignores it, so nothing in the fragment changes
 * on success.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;

final class AnswerResponseListener implements Response.Listener {
    final QuestionFragment fragment;

    AnswerResponseListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
    }
}
