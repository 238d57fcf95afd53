/*
 * Handles the wrong-question response. It closes the loading dialog and parses one QuestionRandom.
 * If parsing returns an object, it resets user prefs and replaces AnswerActivity with
 * WrongReadUnderstandActivity. A null result shows the no-questions toast and leaves
 * AnswerActivity open.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class WrongQuestionStartListener
        implements Response.Listener {
    final AnswerActivity activity;

    WrongQuestionStartListener(AnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String json = (String) response;
        LoadingDialog.dismiss();
        //解析返回的题目数据
        QuestionRandom question = JSON.parseObject(json, QuestionRandom.class);
        // The null check comes before prefs are reset, so a null parse leaves the user prefs
        // untouched.
        if (question != null) {
            AnswerActivity.resetUserPrefs(activity);
            //初始化意图对象
            Intent intent = new Intent(activity, WrongReadUnderstandActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", activity.type);
            // Unlike the reading-session path, question holds one object here, not a list.
            bundle.putSerializable("question", question);
            bundle.putInt("top", activity.total);
            intent.putExtra("bundle", bundle);
            //启动Activity
            activity.startActivity(intent);
            activity.finish();
            activity.applyTransition();
        } else {
            ToastUtil.showShort("该科目没有题目！");
        }
    }
}
