/*
 * Volley error callback tied to an AnswerActivity: on any error it closes the shared loading
 * dialog and tells the user, with a short toast, that loading failed and to retry.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AnswerSingleQuestionErrorListener implements Response.ErrorListener {

    AnswerSingleQuestionErrorListener(AnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        LoadingDialog.dismiss();
        ToastUtil.showShort("加载失败，请重试");
    }
    final AnswerActivity activity;
}
