package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the notice list: gives a failed load-more page back and asks the user to retry.
 */
final class NoticeListErrorListener implements Response.ErrorListener {

	private final NoticeListActivity activity;

	NoticeListErrorListener(NoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		if (activity.page > 1) {
			activity.page--;
		}
		ToastUtil.showShort("加载失败，请重试");
	}
}
