package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

/**
 * Opens SingleQuestionActivity with the random wrong questions parsed from the reply.
 */
final class WrongRandomQuestionResponseListener implements Response.Listener<String> {
	private final MyWrongActivity activity;

	WrongRandomQuestionResponseListener(MyWrongActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String response) {
		QuestionRandom questionRandom = JSON.parseObject(
				response, QuestionRandom.class);
		// A null parse result means the category has no questions. Resetting choiceLock to
		// -1 lets the user pick another category.
		if (questionRandom != null) {
			MyWrongActivity.resetPrefs(activity);
			Intent intent = new Intent(activity, SingleQuestionActivity.class);
			Bundle bundle = new Bundle();
			// "type" carries the typeui stored in categoryType by WrongCategoryChoiceListener.
			bundle.putInt("type", activity.categoryType);
			bundle.putSerializable("question", questionRandom);
			bundle.putInt("top", activity.questionCount);
			bundle.putInt("type1", 2);
			intent.putExtra("bundle", bundle);
			activity.startActivity(intent);
			MyWrongActivity.applyTransition(activity);
		} else {
			activity.choiceLock = -1;
			ToastUtil.showShort("该科目没有题目！");
		}
		// The dialog is dismissed on both branches.
		LoadingDialog.dismiss();
	}
}
