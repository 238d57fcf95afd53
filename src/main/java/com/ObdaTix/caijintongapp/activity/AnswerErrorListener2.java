package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AnswerErrorListener2
        implements Response.ErrorListener {
    final AnswerActivity activity;

    AnswerErrorListener2(AnswerActivity answeractivity) {
        activity = answeractivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

    }
}
