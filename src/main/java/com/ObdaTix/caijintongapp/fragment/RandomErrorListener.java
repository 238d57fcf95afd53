package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error callback holding the practice fragment. It changes no state on failure.
 */
final class RandomErrorListener implements Response.ErrorListener {
    final PracticeFragment fragment;

    RandomErrorListener(PracticeFragment practiceFragment) {
        fragment = practiceFragment;
    }

    @Override
	public void onErrorResponse(VolleyError error) {
	}
}
