/*
 * When the random-question request fails, this closes the loading dialog and shows a short retry
 * toast. selectedIndex is left unchanged.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class RandomErrorListener implements Response.ErrorListener {
    final PracticeFragment fragment;

    RandomErrorListener(PracticeFragment practiceFragment) {
        fragment = practiceFragment;
    }

    @Override
	public void onErrorResponse(VolleyError error) {
		LoadingDialog.dismiss();
		ToastUtil.showShort("加载失败，请重试");
	}
}
