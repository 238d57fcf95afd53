/*
 * Opens the answer screen once the server accepts the answers. It closes the loading dialog and
 * fills a bundle with the first question's name, the question count, the type and a fixed type1 of
 * 2. This activity finishes after the new screen starts.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ObdaTix.caijintongapp.util.LoadingDialog;

final class AnswerStartListener implements com.android.volley.Response.Listener {
    final ReadUnderstandActivity activity;

    AnswerStartListener(ReadUnderstandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        LoadingDialog.dismiss();
        Intent intent = new Intent(activity, AnswerActivity.class);
        Bundle bundle = new Bundle();
        // Needs at least one question in the list, or get(0) throws.
        bundle.putString("name", activity.questionList.get(0).getName());
        bundle.putInt("top", activity.questionCount);
        bundle.putInt("type", activity.type);
        bundle.putInt("type1", 2);
        intent.putExtra("bundle", bundle);
        // The saved answers are cleared before the answer screen opens and this activity
        // finishes.
        ReadUnderstandActivity.clearAnswers(activity);
        activity.startActivity(intent);
        activity.finish();
    }
}
