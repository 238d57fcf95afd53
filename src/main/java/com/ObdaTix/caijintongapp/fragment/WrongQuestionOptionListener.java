/*
 * Handles the choice of an option in a question fragment. It marks the picked option and records
 * the answer in the fragment's fields and preferences. It then tells the fragment's callback, if
 * one is set, and queues an answer request with its response and error listeners.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.view.View;
import android.widget.ImageView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.listener.OnItemClickListener;
import com.ObdaTix.caijintongapp.util.ResourceUtil;

final class WrongQuestionOptionListener implements OnItemClickListener {
    final QuestionFragment fragment;

    WrongQuestionOptionListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Adapter positions are turned into child indexes by subtracting the first visible
        // position, because the list holds children only for its visible rows.
        int firstPosition = fragment.listView.getFirstVisiblePosition();
        int lastPosition = fragment.listView.getCount();
        for (int i = 0; i < lastPosition; i++) {
            View itemView = fragment.listView.getChildAt(i - firstPosition);
            fragment.listView.getAdapter().getView(i, itemView, fragment.listView);
            ImageView statusView = (ImageView) itemView.findViewById(R.id.img_select_status);
            // Every option is first reset to its normal image and then the tapped one gets the
            // selected image. The drawables are looked up one-based, so position 0 uses index 1.
            statusView.setImageResource(ResourceUtil.getNormalDrawable(i + 1));
        }
        ImageView selectStatusView = (ImageView) view.findViewById(R.id.img_select_status);
        selectStatusView.setImageResource(ResourceUtil.getSelectDrawable(position + 1));

        fragment.question = fragment.questionRandom.getQuestion();
        fragment.options = fragment.question.getQuestionOption();
        fragment.rNo = fragment.questionRandom.getrNo();
        fragment.categoryId = fragment.question.getCategoryid();
        fragment.name = fragment.questionRandom.getName();
        fragment.questionNo = fragment.questionRandom.getQuestionNo();
        // The chosen answer is the value ResourceUtil gives for the tapped position. It is
        // compared with the question's stored answer.
        fragment.answer = ResourceUtil.getLetterForIndex(position);

        if (fragment.answer.equals(fragment.questionRandom.getQuestion().getAnswer())) {
            // isRight is 1 when the chosen answer matches the question's answer and 0 otherwise.
            fragment.isRight = 1;
        } else {
            fragment.isRight = 0;
        }
        // The answer is stored under the question number written as a decimal string.
        // WrongQuestionResponseListener reads it back under that key to show the earlier choice.
        fragment.preferences.putString(fragment.questionNo + "", fragment.answer);

        if (fragment.callback != null) {
            fragment.callback.onResult(fragment.answer);
        }
        // The request gets the fragment, so it can read the fields set above. Those fields must
        // therefore be filled before it is queued.
        AnswerRequest request = new AnswerRequest(fragment, "http://service.quizbank.example/api/QuestionAnswerOperate", new AnswerResponseListener(fragment), new AnswerIgnoreErrorListener(fragment));
        MyApplication.getRequestQueue().add(request);
    }
}
