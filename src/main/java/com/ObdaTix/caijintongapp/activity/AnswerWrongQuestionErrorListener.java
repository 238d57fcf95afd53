/*
 * On any Volley error for the AnswerActivity it was built with, hides the loading dialog and shows
 * a short toast saying loading failed and asking the user to retry.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.VolleyError;

/**
 * 
 *AnswerActivity.java 获取下一题错误监听
 */
final class AnswerWrongQuestionErrorListener implements com.android.volley.Response.ErrorListener {
    final AnswerActivity activity;

    AnswerWrongQuestionErrorListener(AnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        LoadingDialog.dismiss();
        ToastUtil.showShort("加载失败，请重试");
    }
}
