/*
 * Error callback for an AnswerActivity Volley request that ends the loading state by dismissing
 * the dialog, then shows a short toast saying loading failed and to retry.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AnswerWrongReadUnderstandErrorListener
        implements Response.ErrorListener {
    final AnswerActivity activity;

    AnswerWrongReadUnderstandErrorListener(AnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        LoadingDialog.dismiss();
        ToastUtil.showShort("加载失败，请重试");
    }
}
