/*
 * Receives a failed child-category request for PracticeFragment and ignores it: nothing is shown,
 * logged or changed, so the question list keeps what it had.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.VolleyError;
import com.android.volley.Response;

final class ChildCategoryErrorListener implements Response.ErrorListener {

    final PracticeFragment fragment;

    ChildCategoryErrorListener(final PracticeFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {

    }

}
