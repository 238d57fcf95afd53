/*
 * Handles a failed answer submission from ReadUnderstandFragment by showing a short toast asking
 * the user to retry, whatever the error.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

//提交答案网络请求错误监听
final class SubmitErrorListener implements Response.ErrorListener {
	final ReadUnderstandFragment fragment;

	SubmitErrorListener(ReadUnderstandFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError arg0) {
		ToastUtil.showShort("答案提交出错，请重试");
	}
}
