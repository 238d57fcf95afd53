package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AnswerSilentErrorListener
        implements Response.ErrorListener {
    final AnswerActivity activity;

    AnswerSilentErrorListener(AnswerActivity answeractivity) {
        activity = answeractivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

    }
}
