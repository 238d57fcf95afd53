/*
 * Handles the question list returned for a reading session. It closes the loading dialog and
 * parses the JSON array. When parsing yields a list, it resets user prefs and replaces
 * AnswerActivity with ReadUnderstandActivity, passing the questions and type. A null result shows
 * a toast saying the subject has no questions.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.io.Serializable;
import java.util.List;

final class ReadUnderstandStartListener
        implements Response.Listener {
    final AnswerActivity activity;

    ReadUnderstandStartListener(AnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String json = (String) response;
        LoadingDialog.dismiss();
        //解析返回的题目列表
        List list = JSON.parseArray(json, QuestionRandom.class);
        // Only null is rejected; an empty array still parses to a list and opens the next screen
        // with no questions.
        if (list != null) {
            AnswerActivity.resetUserPrefs(activity);
            //初始化意图对象
            Intent intent = new Intent(activity, ReadUnderstandActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("question", (Serializable) list);
            bundle.putInt("type", activity.type);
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
