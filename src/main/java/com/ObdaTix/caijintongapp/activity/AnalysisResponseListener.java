/*
 * Handles the server's analysis reply for the answer screen. It parses the JSON body into Analysis
 * items and stores them on the activity, builds the list adapter over them, shows the continue
 * button and closes the loading dialog.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

import com.ObdaTix.caijintongapp.adapter.AnalysisAdapter;
import com.ObdaTix.caijintongapp.enter.Analysis;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.alibaba.fastjson.JSON;

final class AnalysisResponseListener implements com.android.volley.Response.Listener {
    final AnswerActivity answerActivity;

    AnalysisResponseListener(AnswerActivity answerActivity) {
        this.answerActivity = answerActivity;
    }

    @Override
    public final void onResponse(Object response) {
        // The adapter below is built from this field, so the field must be set first.
        answerActivity.analyses = JSON.parseArray(
                (String) response,
                Analysis.class);
        AnswerActivity.showResult(answerActivity);
        answerActivity.adapter =
                new AnalysisAdapter(answerActivity,
                        answerActivity.analyses);
        answerActivity.listView.setAdapter(answerActivity.adapter);
        answerActivity.continueButton.setVisibility(View.VISIBLE);
        LoadingDialog.dismiss();
    }
}
