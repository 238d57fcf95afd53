/*
 * Appends a page of Analysis rows to MyWrongListActivity's list on the handler's thread and
 * refreshes the adapter, then sets itemCount to the full list size and saves the answers.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Handler;
import android.os.Message;

import com.ObdaTix.caijintongapp.enter.Analysis;

import java.util.List;

final class WrongListHandler extends Handler {
	private final MyWrongListActivity activity;

	WrongListHandler(MyWrongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		List<Analysis> analyses = (List<Analysis>) msg.obj;
		activity.analysisList.addAll(analyses);
		activity.wrongListAdapter.notifyDataSetChanged();
		// itemCount counts every page loaded so far; for example, it is 10 after one page and 20
		// after two.
		activity.itemCount = activity.analysisList.size();
		MyWrongListActivity.saveAnswers(activity);
	}

}
