/*
 * Drives paging for StrategyFragment: onScroll records the last visible position, and when
 * scrolling stops at the end of the list the next page is requested.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.util.Log;
import android.widget.AbsListView;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {

    final StrategyFragment fragment;

    LoadMoreScrollListener(final StrategyFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        // For example, a first visible position of 4 with 7 items visible gives an offset of 10.
        fragment.offset = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
        final int lastItem = fragment.adapter.getCount();

        // Loads only when scrolling is idle and offset equals the adapter count; with a count of
        // 10, the example above triggers. page is increased before the call, so loadCategories
        // receives the new value.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && fragment.offset == lastItem) {
            fragment.page = fragment.page + 1;
            fragment.loadCategories(fragment.page, fragment.categoryTypes);
            Log.i("LOADMORE", "loading...");
        }
    }
}
