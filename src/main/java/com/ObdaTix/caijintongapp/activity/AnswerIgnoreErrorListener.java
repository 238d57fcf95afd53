package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AnswerIgnoreErrorListener implements Response.ErrorListener {

    AnswerIgnoreErrorListener(AnswerActivity answeractivity) {
        activity = answeractivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

    }
    final AnswerActivity activity;
}
