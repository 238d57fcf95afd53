/*
 * Handles the single-question response: it closes the loading dialog, resets user prefs, parses
 * one QuestionRandom and replaces AnswerActivity with SingleQuestionActivity.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class SingleQuestionStartListener
        implements Response.Listener {
    final AnswerActivity activity;

    SingleQuestionStartListener(AnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String json = (String) response;
        LoadingDialog.dismiss();
        AnswerActivity.resetUserPrefs(activity);
        //解析返回的题目数据
        QuestionRandom question = JSON.parseObject(json, QuestionRandom.class);
        //初始化意图对象
        Intent intent = new Intent(activity, SingleQuestionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        // All extras travel in one bundle under the key bundle: the question, top taken from
        // total, type, and type1 fixed at 1.
        bundle.putInt("top", activity.total);
        bundle.putInt("type", activity.type);
        bundle.putInt("type1", 1);
        intent.putExtra("bundle", bundle);
        //启动Activity
        activity.startActivity(intent);
        // finish removes AnswerActivity from the back stack, so pressing back on the question
        // screen does not return here.
        activity.finish();
        activity.applyTransition();
    }
}
