/*
 * Handles a failed random-question request: closes the loading dialog first so the screen is not
 * left waiting, then shows a short retry toast.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.VolleyError;
import com.android.volley.Response;

final class RandomQuestionErrorListener implements Response.ErrorListener {

    final PracticeFragment fragment;

    RandomQuestionErrorListener(final PracticeFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        LoadingDialog.dismiss();
        ToastUtil.showShort("加载失败，请重试");
    }

}
