package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class QuestionErrorListener2 implements Response.ErrorListener {
    final SingleQuestionFragment questionFragment;

    QuestionErrorListener2(SingleQuestionFragment singlequestionfragment) {
        super();
        questionFragment = singlequestionfragment;
    }

    /**
     * Errors are dropped, and the views keep whatever they showed before the request.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyerror) {
    }
}
