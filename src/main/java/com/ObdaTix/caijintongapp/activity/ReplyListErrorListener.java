package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.VolleyError;

final class ReplyListErrorListener implements
		com.android.volley.Response.ErrorListener {

	final ListReplyActivity activity;

	ReplyListErrorListener(ListReplyActivity listreplyactivity) {
		activity = listreplyactivity;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyerror) {
		LoadingDialog.dismiss();
		ToastUtil.showShort("加载失败，请重试");
	}
}
