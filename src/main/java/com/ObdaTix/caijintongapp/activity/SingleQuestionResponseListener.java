/*
 * Handles a successful SingleQuestionActivity request without reading the response body. It closes
 * the loading dialog and replaces the activity with AnswerActivity, passing the question name, the
 * count and the type in a bundle, with type1 set to 1.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ObdaTix.caijintongapp.util.LoadingDialog;

/**
 * 
 *SingleQuestionActivity.java 获取数据监听
 */
final class SingleQuestionResponseListener implements com.android.volley.Response.Listener {
    final SingleQuestionActivity activity;

    SingleQuestionResponseListener(SingleQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        LoadingDialog.dismiss();
        Intent intent = new Intent(this.activity, AnswerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", this.activity.question.getName());
        bundle.putInt("top", this.activity.questionCount);
        bundle.putInt("type", this.activity.questionType);
        bundle.putInt("type1", 1);
        intent.putExtra("bundle", bundle);
        // The reset runs before AnswerActivity is launched and before this activity finishes.
        SingleQuestionActivity.resetUserPrefs(this.activity);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
