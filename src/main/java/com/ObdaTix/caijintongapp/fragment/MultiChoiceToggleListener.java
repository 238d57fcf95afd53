/*
 * Keeps a multiple-choice answer in step with the option rows as they are toggled: it flips the
 * row's icon, records or clears its letter in the fragment's selections array, and rebuilds the
 * comma-joined answer. A non-empty answer is scored, stored under the question number and
 * submitted, while an empty one removes the stored entry. Either way the answer goes to
 * submitCallback when one is set.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.view.View;
import android.widget.ImageView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.listener.OnItemCheckedListener;
import com.ObdaTix.caijintongapp.util.ResourceUtil;

final class MultiChoiceToggleListener implements OnItemCheckedListener {
	final SingleQuestionFragment questionFragment;

	MultiChoiceToggleListener(SingleQuestionFragment singlequestionfragment) {
		questionFragment = singlequestionfragment;
	}

	@Override
	public final void onItemChecked(View parent, int position, boolean isChecked) {
		ImageView imageView = (ImageView) parent.findViewById(R.id.img_select_status);
		// When isChecked is true the row returns to its normal icon and its slot is emptied;
		// otherwise it gets the selected icon and its letter, so only marked rows hold a letter.
		if (isChecked) {
			imageView.setImageResource(ResourceUtil.getNormalDrawable(position + 1));
			questionFragment.selections[position] = "";
		} else {
			imageView.setImageResource(ResourceUtil.getSelectDrawable(position + 1));
			questionFragment.selections[position] = ResourceUtil.getLetterForIndex(position);
		}
		// join the selected letters with commas
		questionFragment.answer = "";
		for (int i = 0; i < questionFragment.selections.length; ++i) {
			if (!"".equals(questionFragment.selections[i])) {
				questionFragment.answer += questionFragment.selections[i] + ",";
			}
		}
		// Drops the trailing comma: with letters x and y in slots 0 and 2, the loop builds "x,y,"
		// and this leaves "x,y".
		if (!"".equals(questionFragment.answer)) {
			questionFragment.answer = questionFragment.answer.substring(0, questionFragment.answer.length() - 1);
		}
		questionFragment.question = questionFragment.questionRandom.getQuestion();
		questionFragment.options = questionFragment.question.getQuestionOption();
		questionFragment.rNo = questionFragment.questionRandom.getrNo();
		questionFragment.categoryId = questionFragment.question.getCategoryid();
		questionFragment.name = questionFragment.questionRandom.getName();
		questionFragment.questionNo = questionFragment.questionRandom.getQuestionNo();
		// With nothing selected, the stored answer is removed and isRight stays unchanged.
		// submitCallback still receives "".
		if (!"".equals(questionFragment.answer)) {
			// Scoring is an exact string match, so the order and the separators must equal the
			// question's stored answer.
			if (questionFragment.answer.equals(questionFragment.questionRandom.getQuestion().getAnswer())) {
				questionFragment.isRight = 1;
			} else {
				questionFragment.isRight = 0;
			}
			questionFragment.storage.putString(questionFragment.questionNo + "", questionFragment.answer);
			questionFragment.submitAnswer();
		} else {
			questionFragment.storage.remove(questionFragment.questionNo + "");
		}
		if (null != questionFragment.submitCallback) {
			questionFragment.submitCallback.onResult(questionFragment.answer);
		}
	}
}
