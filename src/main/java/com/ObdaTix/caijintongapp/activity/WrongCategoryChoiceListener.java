package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ObdaTix.caijintongapp.listener.OnScrollListener;
import com.ObdaTix.caijintongapp.util.LoadingDialog;

/**
 * Handles a tap on a category in MyWrongActivity. The choiceLock flag blocks further taps
 * until something resets it to -1.
 */
final class WrongCategoryChoiceListener implements OnScrollListener {
	private final MyWrongActivity activity;

	WrongCategoryChoiceListener(MyWrongActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScrolled(int position, int type) {
		// The listener acts only while choiceLock is -1. It sets the flag to 1 first, so
		// repeated taps do nothing while a request or screen is pending.
		if (this.activity.choiceLock == -1) {
			this.activity.choiceLock = 1;
			switch (type) {
			// Type 1 opens the wrong-question list for the tapped category. It expects a result
			// back under request code 1.
			case 1:
				Intent intent = new Intent(activity, MyWrongListActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("name", activity.categories.get(position)
						.getName());
				bundle.putInt("type", activity.categories.get(position)
						.getTypeui());
				bundle.putInt("categoryid", activity.categories.get(position)
						.getCategoryid());
				intent.putExtra("bundle", bundle);
				activity.startActivityForResult(intent, 1);
				MyWrongActivity.applyTransition(activity);
				break;
			case 2:
				LoadingDialog.show(activity);
				// categoryId and categoryType carry this category's id and typeui into the request
				// built next.
				activity.categoryId = activity.categories.get(position)
						.getCategoryid();
				activity.categoryType = activity.categories.get(position)
						.getTypeui();
				// Typeui 1 asks for random questions and 2 for reading questions. Any other value
				// sends no request.
				switch (activity.categoryType) {
				case 1:
					MyWrongActivity.requestQuestions(activity);
					break;
				case 2:
					MyWrongActivity.requestReadUnderstandQuestions(activity);
					break;

				}
				break;
			}
		}
	}
}
