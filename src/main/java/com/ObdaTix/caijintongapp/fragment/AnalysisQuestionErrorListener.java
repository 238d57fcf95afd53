/*
 * Volley error callback for SingleAnalysisFragment's question request; its body is empty, so every
 * view of the fragment stays as it was.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AnalysisQuestionErrorListener implements Response.ErrorListener {
	final SingleAnalysisFragment fragment;

	AnalysisQuestionErrorListener(SingleAnalysisFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError arg0) {
	}
}
