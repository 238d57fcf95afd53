package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the wrong list query. No page is added; a failed load-more gives its page back.
 */
final class WrongListQueryErrorListener implements Response.ErrorListener {

	private final MyWrongListActivity activity;

	WrongListQueryErrorListener(MyWrongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		if (activity.pageIndex > 1) {
			activity.pageIndex--;
		}
		ToastUtil.showShort("加载失败，请重试");
	}
}
