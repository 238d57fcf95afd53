/*
 * Appends a newly loaded page of subjective questions to SubjectiveQuestionActivity and creates
 * one SubjectiveFragment for each new question. questionCount records how many questions already
 * have fragments, so only the questions added by this response get new ones. The adapter is then
 * notified, and the loading dialog is closed.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Bundle;

import com.ObdaTix.caijintongapp.enter.Question;
import com.ObdaTix.caijintongapp.enter.SubjectiveQuestion;
import com.ObdaTix.caijintongapp.fragment.SubjectiveFragment;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

/**
 * 
 *SubjectiveQuestionActivity.java 获取数据监听
 */
final class SubjectiveQuestionResponseListener implements com.android.volley.Response.Listener {
    final SubjectiveQuestionActivity activity;

    SubjectiveQuestionResponseListener(SubjectiveQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String json = (String)response;
        SubjectiveQuestion question = JSON.parseObject(json, SubjectiveQuestion.class);
        // A null parse result or a null list adds nothing, so the loop below creates no fragments.
        List<Question> questions = question == null ? null : question.getReturnObject();
        if (questions != null) this.activity.questions.addAll(questions);
        int i = this.activity.questionCount;
        // Example: with a questionCount of 10 and 20 questions after addAll, fragments are built
        // for indexes 10 to 19.
        while (i < this.activity.questions.size()) {
            SubjectiveFragment fragment = new SubjectiveFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("question", (Serializable) this.activity.questions.get(i));
            fragment.setArguments(bundle);
            this.activity.fragments.add(fragment);
            i++;
        }
        this.activity.adapter.notifyDataSetChanged();
        // questionCount is updated last so that the next page starts building fragments after
        // these ones.
        this.activity.questionCount = this.activity.questions.size();
        LoadingDialog.dismiss();
    }
}
