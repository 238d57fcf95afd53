package com.ObdaTix.caijintongapp.fragment;

import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class NewsReplyErrorListener implements Response.ErrorListener{
	NewsReplyErrorListener(NewsReplyFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		// the page was counted before it was asked: ask it again next time
		fragment.pageIndex--;
		ToastUtil.showShort("加载出错，请重试");
	}
	final NewsReplyFragment fragment;
}
