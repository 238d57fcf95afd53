/*
 * On a failed delete-all request, closes the loading dialog and shows a delete-failed toast,
 * leaving the message list as it was.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.VolleyError;

final class MessageDeleteAllErrorListener implements
		com.android.volley.Response.ErrorListener {

	final MessageActivity activity;

	MessageDeleteAllErrorListener(MessageActivity messageactivity) {
		activity = messageactivity;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyerror) {
		// The dialog is closed here as well as in the success listener, so it goes away whichever
		// way the request ends.
		LoadingDialog.dismiss();
		ToastUtil.showShort("删除失败，请重试");
	}
}
