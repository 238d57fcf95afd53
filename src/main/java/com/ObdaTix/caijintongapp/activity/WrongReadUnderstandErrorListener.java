package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the reading question request. It closes the dialog, frees the category choice
 * and asks the user to retry.
 */
final class WrongReadUnderstandErrorListener implements Response.ErrorListener {
	private final MyWrongActivity activity;

	WrongReadUnderstandErrorListener(MyWrongActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		activity.choiceLock = -1;
		LoadingDialog.dismiss();
		ToastUtil.showShort("加载失败，请重试");
	}
}
