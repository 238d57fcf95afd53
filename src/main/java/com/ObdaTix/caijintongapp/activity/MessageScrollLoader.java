/*
 * Pages the message list. onScroll records the last visible row, and each scroll state change
 * closes swiped rows and refreshes the list; when the list is idle at the last row, pageIndex
 * rises and the next page is requested.
 */
package com.ObdaTix.caijintongapp.activity;

import android.widget.AbsListView;

final class MessageScrollLoader implements
		android.widget.AbsListView.OnScrollListener {

	final MessageActivity activity;

	MessageScrollLoader(MessageActivity messageactivity) {
		activity = messageactivity;
	}

	public final void onScroll(
			AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		//判断滚动到底部
		activity.lastVisibleItem = (firstVisibleItem + visibleItemCount - 1);
	}

	public final void onScrollStateChanged(
			AbsListView view, int scrollState) {
		int i = activity.messageAdapter.getCount() -1;
		// This runs on every state change, so starting a scroll also closes any row left swiped
		// open.
		activity.messageListView.closeOpenedItems();
		activity.messageAdapter.notifyDataSetChanged();
		if ((AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState)
				&& (activity.lastVisibleItem == i)) {
			activity.pageIndex += 1;
			activity.requestMessages();
		}
	}
}
