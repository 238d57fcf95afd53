package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.VolleyError;

final class MessageErrorListener implements
		com.android.volley.Response.ErrorListener {

	final MessageActivity activity;

	MessageErrorListener(MessageActivity messageactivity) {
		activity = messageactivity;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyerror) {
		// A failed load-more gives its page back, so the next one asks it again.
		if (activity.pageIndex > 1) {
			activity.pageIndex--;
		}
		ToastUtil.showShort("加载失败，请重试");
	}
}
