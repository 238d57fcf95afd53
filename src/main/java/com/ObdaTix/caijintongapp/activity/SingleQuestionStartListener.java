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

    SingleQuestionStartListener(AnswerActivity answeractivity) {
        activity = answeractivity;
    }

    @Override
    public final void onResponse(Object response) {
        String response1 = (String) response;
        LoadingDialog.dismiss();
        AnswerActivity.resetUserPrefs(activity);
        //解析返回的题目数据
        QuestionRandom question = JSON.parseObject(response1, QuestionRandom.class);
        //初始化意图对象
        Intent intent1 = new Intent(activity, SingleQuestionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        bundle.putInt("top", activity.total);
        bundle.putInt("type", activity.type);
        bundle.putInt("type1", 1);
        intent1.putExtra("bundle", bundle);
        //启动Activity
        activity.startActivity(intent1);
        activity.finish();
        activity.applyTransition();
    }
}
