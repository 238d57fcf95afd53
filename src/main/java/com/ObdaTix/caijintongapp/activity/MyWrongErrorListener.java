/*
 * On a failed category load for MyWrongActivity, closes the loading dialog and shows a load-failed
 * toast, leaving the list's current adapter in place.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.VolleyError;

final class MyWrongErrorListener implements
		com.android.volley.Response.ErrorListener {

	final MyWrongActivity activity;

	MyWrongErrorListener(MyWrongActivity myWrongActivity) {
		activity = myWrongActivity;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyerror) {
		LoadingDialog.dismiss();
		ToastUtil.showShort("加载失败，请重试");
	}
}
