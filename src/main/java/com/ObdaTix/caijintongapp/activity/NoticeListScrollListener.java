/*
 * Drives load-more for the notice list: onScroll records the last visible row, and when scrolling
 * stops on the adapter's last row, the next page is requested.
 */
package com.ObdaTix.caijintongapp.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class NoticeListScrollListener implements OnScrollListener {
	private final NoticeListActivity activity;

	NoticeListScrollListener(NoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// For example, firstVisibleItem 15 with 5 visible rows gives 19.
		activity.lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		int last = activity.adapter.getCount() - 1;

		// With 20 rows, last is 19, so stopping there loads page+1; NoticeListErrorListener gives
		// the page back if the request fails.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && activity.lastVisibleIndex == last) {
			activity.page++;
			NoticeListActivity.requestNews(activity);
		}
	}
}
