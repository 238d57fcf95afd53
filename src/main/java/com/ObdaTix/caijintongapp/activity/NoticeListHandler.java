/*
 * Merges a parsed page of notice rows into NoticeListActivity on the handler's thread: page 1
 * replaces the list, later pages append, and the adapter then redraws.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Handler;
import android.os.Message;

import com.ObdaTix.caijintongapp.enter.ListCategory;

import java.util.List;

final class NoticeListHandler extends Handler {
	private final NoticeListActivity activity;

	NoticeListHandler(NoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		List<ListCategory> categoryList = (List<ListCategory>) msg.obj;
		// page is read when the message arrives, so it must still hold the page that was
		// requested; a reload sets it to 1 first.
		if (activity.page == 1) {
			activity.categories.clear();
		}
		activity.categories.addAll(categoryList);
		activity.adapter.notifyDataSetChanged();
	}

}
