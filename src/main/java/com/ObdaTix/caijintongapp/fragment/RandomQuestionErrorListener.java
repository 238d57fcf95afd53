package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.VolleyError;
import com.android.volley.Response;

final class RandomQuestionErrorListener implements Response.ErrorListener {

    final PracticeFragment fragment;

    RandomQuestionErrorListener(final PracticeFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {

    }

}
