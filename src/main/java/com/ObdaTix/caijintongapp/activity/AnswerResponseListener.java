/*
 * Handles the server's answer to a next-question request from AnswerActivity. The JSON string is
 * parsed into a QuestionRandom. When parsing yields an object, the code calls
 * AnswerActivity.resetUserPrefs and replaces AnswerActivity with SingleQuestionActivity, passing
 * the question, total and type in a bundle stored under the key bundle. When parsing yields
 * nothing, it shows a short toast and stays on the current screen.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;

/**
 * 
 *AnswerActivity.java 获取下一题
 */
final class AnswerResponseListener implements com.android.volley.Response.Listener {
    final AnswerActivity activity;

    AnswerResponseListener(AnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String json = (String)response;
        Log.i("MainActivity", json);
        // The loading dialog is closed before parsing, so it goes away whether a question arrives
        // or not.
        LoadingDialog.dismiss();
        QuestionRandom question = JSON.parseObject(json, QuestionRandom.class);
        if (question != null) {
            AnswerActivity.resetUserPrefs(this.activity);
            Intent intent = new Intent(this.activity, SingleQuestionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("question", question);
            bundle.putInt("top", this.activity.total);
            bundle.putInt("type", this.activity.type);
            // type1 is fixed at 2 on this path, while SingleQuestionResponseListener passes 1 when
            // it opens AnswerActivity.
            bundle.putInt("type1", 2);
            intent.putExtra("bundle", bundle);
            this.activity.startActivity(intent);
            // finish follows startActivity, so AnswerActivity is dropped from the back stack once
            // the question screen is launched.
            this.activity.finish();
            this.activity.applyTransition();
        } else {
            ToastUtil.showShort("该科目没有题目！");
        }
    }
}
