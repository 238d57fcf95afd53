/*
 * On a failed reply list load, closes the loading dialog and shows a load-failed toast, leaving
 * the current list and adapter alone.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.VolleyError;

final class ReplyListErrorListener implements
		com.android.volley.Response.ErrorListener {

	final ListReplyActivity activity;

	ReplyListErrorListener(ListReplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		LoadingDialog.dismiss();
		ToastUtil.showShort("加载失败，请重试");
	}
}
