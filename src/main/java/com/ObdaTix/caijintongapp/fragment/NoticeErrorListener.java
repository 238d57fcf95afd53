/*
 * Error callback for the notice request; it does nothing, so a failed request leaves the notice
 * section as laid out.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class NoticeErrorListener implements Response.ErrorListener {
    final InstitutionFragment fragment;

    NoticeErrorListener(InstitutionFragment institutionFragment) {
        fragment = institutionFragment;
    }

    @Override
	public void onErrorResponse(VolleyError error) {
	}
}
