/*
 * When the delete-all request fails, closes the loading dialog opened by the confirm click and
 * shows a retry toast; the list and the screen stay as they were.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class WrongDeleteAllErrorListener implements Response.ErrorListener {
	private final MyWrongListActivity activity;

	WrongDeleteAllErrorListener(MyWrongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		LoadingDialog.dismiss();
		ToastUtil.showShort("删除出错，请重试");
	}

}
