/*
 * Drives load-more for the wrong list. onScroll stores the last visible row, and every
 * scroll-state change closes swiped rows and redraws; when scrolling stops on the last row, the
 * next page is requested.
 */
package com.ObdaTix.caijintongapp.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class WrongListScrollListener implements OnScrollListener {
	private final MyWrongListActivity activity;

	WrongListScrollListener(MyWrongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// For example, firstVisibleItem 5 with 5 visible rows gives 9, the last row of a 10-row
		// page.
		activity.lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		int last = activity.wrongListAdapter.getCount() - 1;
		activity.swipeListView.closeOpenedItems();
		activity.wrongListAdapter.notifyDataSetChanged();
		// A new page is requested only when that index is the adapter's last row.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
				&& activity.lastVisibleItem == last) {
			activity.pageIndex++;
			activity.requestWrongList();
		}
	}
}
