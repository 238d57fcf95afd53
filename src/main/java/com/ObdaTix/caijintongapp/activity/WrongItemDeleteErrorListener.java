package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for deleting one row. It closes the dialog and asks the user to retry; the row stays.
 */
final class WrongItemDeleteErrorListener implements Response.ErrorListener {
	private final MyWrongListActivity activity;

	WrongItemDeleteErrorListener(MyWrongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		LoadingDialog.dismiss();
		ToastUtil.showShort("删除出错，请重试");
	}
}
