/*
 * Error callback for SingleQuestionActivity requests; it only logs the error message under the
 * MainActivity tag.
 */
package com.ObdaTix.caijintongapp.activity;

import android.util.Log;

import com.android.volley.VolleyError;

/**
 * 
 *SingleQuestionActivity.java 获取数据错误监听
 */
final class SingleQuestionErrorListener implements com.android.volley.Response.ErrorListener {
    final SingleQuestionActivity activity;

    SingleQuestionErrorListener(SingleQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // String.valueOf turns a null message into the text null, so Log.i is never handed a null
        // string.
        Log.i("MainActivity", String.valueOf(error.getMessage()));
    }
}
