package com.ObdaTix.caijintongapp.activity;

import android.util.Log;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.android.volley.VolleyError;

final class ListErrorListener implements com.android.volley.Response.ErrorListener {
	final ListActivity activity;

	ListErrorListener(ListActivity listactivity) {
		activity = listactivity;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyerror) {
		Log.i("error", String.valueOf(volleyerror.getMessage()));
		// A failed load-more gives its page back, so the next one asks it again.
		if (activity.page > 1) {
			activity.page--;
		}
		LoadingDialog.dismiss();
	}
}
