/*
 * Handles a failed AnswerActivity Volley request: it logs the error, closes the shared loading
 * dialog and shows a toast asking the user to retry.
 */
package com.ObdaTix.caijintongapp.activity;

import android.util.Log;

import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AnswerLogErrorListener
        implements Response.ErrorListener {
    final AnswerActivity activity;

    AnswerLogErrorListener(AnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // String.valueOf turns a null error message into the text null before it is logged.
        Log.i("MainActivity", String.valueOf(error.getMessage()));
        LoadingDialog.dismiss();
        ToastUtil.showShort("加载失败，请重试");
    }
}
