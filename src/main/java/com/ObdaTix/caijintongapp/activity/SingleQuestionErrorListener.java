package com.ObdaTix.caijintongapp.activity;

import android.util.Log;

import com.android.volley.VolleyError;

/**
 * 
 *SingleQuestionActivity.java 获取数据错误监听
 */
final class SingleQuestionErrorListener implements com.android.volley.q {
    final SingleQuestionActivity activity;

    SingleQuestionErrorListener(SingleQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(VolleyError error) {
        Log.i("MainActivity", String.valueOf(error.getMessage()));
    }
}
