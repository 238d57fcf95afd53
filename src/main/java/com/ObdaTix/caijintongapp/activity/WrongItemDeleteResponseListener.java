/*
 * Applies a single-row delete reply: status 1 removes the row at the captured position, closes
 * swiped rows and clears rowOpen, then re-saves answers with itemCount one lower.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.enter.UserMessage;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class WrongItemDeleteResponseListener implements Response.Listener<String> {
	private final MyWrongListActivity activity;
	/**
	 * Fixed at construction, so the list must not shift between the request and its reply.
	 */
	private final int position;

	WrongItemDeleteResponseListener(MyWrongListActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onResponse(String response) {
		UserMessage userMessage = JSON.parseObject(
				response, UserMessage.class);
		if (userMessage.getStatus() == 1) {
			activity.analysisList.remove(position);
			activity.wrongListAdapter.notifyDataSetChanged();
			activity.swipeListView.closeOpenedItems();
			activity.rowOpen = false;
			MyWrongListActivity.removeSavedAnswers(activity);
			activity.itemCount--;
			MyWrongListActivity.saveAnswers(activity);
		}
		// The dialog is closed on every reply, whether or not the status is 1.
		LoadingDialog.dismiss();
	}
}
