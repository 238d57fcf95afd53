/*
 * Receives the server reply to an answer submission and discards it, so a successful submit
 * changes nothing on screen.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;

final class AnswerSubmitResponseListener implements Response.Listener {
    final SingleQuestionFragment questionFragment;

    AnswerSubmitResponseListener(SingleQuestionFragment singlequestionfragment) {
        questionFragment = singlequestionfragment;
    }

    @Override
    public final void onResponse(Object obj) {
    }
}
