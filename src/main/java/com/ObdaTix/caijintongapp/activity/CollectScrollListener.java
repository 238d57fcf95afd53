package com.ObdaTix.caijintongapp.activity;

import android.widget.AbsListView;

/**
 * Infinite-scroll listener that tracks the last visible row. Once scrolling stops on the adapter's
 * final row, it bumps the page and asks the activity to load it.
 */
final class CollectScrollListener implements AbsListView.OnScrollListener {
	final CollectActivity activity;
	CollectScrollListener(CollectActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: first visible row 10 with 5 rows shown gives 14.
		activity.lastVisibleItem = firstVisibleItem+visibleItemCount-1;
	}
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		int countItem = activity.adapter.getCount()-1;
		// With 15 adapter items countItem is 14, so stopping at row 14 loads the next page;
		// stopping anywhere else does nothing.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
				activity.lastVisibleItem==countItem) {
			activity.page++;
			activity.loadCollects(activity.page);//调用分页函数重新获取数据
		}
	}

}
