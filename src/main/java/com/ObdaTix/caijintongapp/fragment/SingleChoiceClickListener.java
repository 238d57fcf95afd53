/*
 * Handles a tap on one option of the single-answer list: it redraws all option icons so only the
 * tapped one is marked, copies the question's identifiers into the fragment, then scores, stores
 * and submits the answer and reports it to answerCallback.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.view.View;
import android.widget.ImageView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.listener.OnItemClickListener;
import com.ObdaTix.caijintongapp.util.ResourceUtil;

final class SingleChoiceClickListener implements OnItemClickListener {
	final SingleQuestionFragment questionFragment;

	SingleChoiceClickListener(SingleQuestionFragment singlequestionfragment) {
		questionFragment = singlequestionfragment;
	}

	@Override
	public final void onItemClick(View parent, int position) {
		// reset every option's icon, then mark the chosen one
		int firstPosition = questionFragment.listOption.getFirstVisiblePosition();
		int count = questionFragment.listOption.getCount();
		for (int i = 0; i < count; ++i) {
			// Child views are indexed from the first visible row, so list position i maps to child
			// i - firstPosition; getView rebinds that view before its icon is reset.
			View view = questionFragment.listOption.getChildAt(i - firstPosition);
			questionFragment.listOption.getAdapter().getView(i, view, questionFragment.listOption);
			ImageView selectStausImageView = (ImageView) view.findViewById(R.id.img_select_status);
			selectStausImageView.setImageResource(ResourceUtil.getNormalDrawable(i + 1));
		}
		ImageView imageView = (ImageView) parent.findViewById(R.id.img_select_status);
		imageView.setImageResource(ResourceUtil.getSelectDrawable(position + 1));
		// These copies feed AnswerSubmitRequest.getParams, so they must be set before submitAnswer
		// runs.
		questionFragment.question = questionFragment.questionRandom.getQuestion();
		questionFragment.options = questionFragment.question.getQuestionOption();
		questionFragment.rNo = questionFragment.questionRandom.getrNo();
		questionFragment.categoryId = questionFragment.question.getCategoryid();
		questionFragment.name = questionFragment.questionRandom.getName();
		questionFragment.questionNo = questionFragment.questionRandom.getQuestionNo();
		questionFragment.answer = ResourceUtil.getLetterForIndex(position);
		// isRight is 1 on an exact string match and 0 otherwise.
		if (questionFragment.answer.equals(questionFragment.questionRandom.getQuestion().getAnswer())) {
			questionFragment.isRight = 1;
		} else {
			questionFragment.isRight = 0;
		}
		// Keyed by the question number, written as a decimal string.
		questionFragment.storage.putString(questionFragment.questionNo + "", questionFragment.answer);
		// The stored answer is what SingleQuestionResponseListener reads back to preselect this
		// option when the question is shown again.
		questionFragment.submitAnswer();
		if (null != questionFragment.answerCallback) {
			questionFragment.answerCallback.onResult(questionFragment.answer);
		}
	}
}
