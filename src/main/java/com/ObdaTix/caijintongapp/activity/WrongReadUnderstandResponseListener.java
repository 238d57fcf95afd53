/*
 * Handles the reading-question reply for MyWrongActivity by closing the loading dialog first. A
 * parsed QuestionRandom resets prefs and opens WrongReadUnderstandActivity with categoryType, the
 * question and questionCount; a null result frees choiceLock and shows a no-questions toast.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class WrongReadUnderstandResponseListener implements Response.Listener<String> {
	private final MyWrongActivity activity;

	WrongReadUnderstandResponseListener(MyWrongActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String response) {
		LoadingDialog.dismiss();
		QuestionRandom questionRandom = JSON.parseObject(response, QuestionRandom.class);
		// A null result means no questions. Resetting choiceLock to -1 allows another
		// choice.
		if (questionRandom != null) {
			MyWrongActivity.resetPrefs(activity);
			// On success, choiceLock stays at 1, so category taps remain blocked until something
			// resets it.
			Intent intent = new Intent(activity, WrongReadUnderstandActivity.class);
			Bundle bundle = new Bundle();
			// type carries the typeui that was stored in categoryType when the category was
			// chosen.
			bundle.putInt("type", activity.categoryType);
			bundle.putSerializable("question", questionRandom);
			bundle.putInt("top", activity.questionCount);
			intent.putExtra("bundle", bundle);
			activity.startActivity(intent);
			MyWrongActivity.applyTransition(activity);
		} else {
			activity.choiceLock = -1;
			ToastUtil.showShort("该科目没有题目！");
		}
	}
}
