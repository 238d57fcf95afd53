/*
 * Receives a failed question request and ignores the error, leaving the fragment's views as they
 * were before the request.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SingleQuestionErrorListener implements Response.ErrorListener {
    final SingleQuestionFragment questionFragment;

    SingleQuestionErrorListener(SingleQuestionFragment singlequestionfragment) {
        questionFragment = singlequestionfragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyerror) {
    }
}
