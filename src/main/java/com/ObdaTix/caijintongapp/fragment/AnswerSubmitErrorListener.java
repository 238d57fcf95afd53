/*
 * Volley error callback passed with SingleQuestionFragment's answer submission; it holds that
 * fragment as questionFragment.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AnswerSubmitErrorListener implements Response.ErrorListener {
    final SingleQuestionFragment questionFragment;

    AnswerSubmitErrorListener(SingleQuestionFragment singlequestionfragment) {
        questionFragment = singlequestionfragment;
    }

    /**
     * Errors are ignored, and nothing is shown from here.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyerror) {
    }
}
