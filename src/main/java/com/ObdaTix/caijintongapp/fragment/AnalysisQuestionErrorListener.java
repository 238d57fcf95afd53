package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AnalysisQuestionErrorListener implements Response.ErrorListener {
	final SingleAnalysisFragment fragment;

	AnalysisQuestionErrorListener(SingleAnalysisFragment fragment2) {
		this.fragment = fragment2;
	}

	@Override
	public final void onErrorResponse(VolleyError arg0) {
	}
}
