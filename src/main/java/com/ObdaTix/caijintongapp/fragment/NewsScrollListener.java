package com.ObdaTix.caijintongapp.fragment;

import android.widget.AbsListView;

/**
 * Loads the next news page when scrolling stops at the end of the list.
 */
final class NewsScrollListener implements AbsListView.OnScrollListener {
    final HomeFragment fragment;

    NewsScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Stores the position of the last visible row: first 5 with 6 visible gives 10.
        fragment.pageOffset = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int lastPosition = fragment.newsAdapter.getCount();
        // Paging fires only when the list is idle and that position equals the adapter count, e.g.
        // rows 3 to 10 visible with 10 items.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && fragment.pageOffset == lastPosition) {
            // Tab types 1 to 4 each raise page and load it; any other type never pages. The page
            // is raised before its load starts.
            switch (fragment.tabType) {
                case 1:
                    fragment.page++;
                    fragment.loadNews(fragment.page);
                    break;
                case 2:
                    fragment.page++;
                    fragment.loadNews(fragment.page);
                    break;
                case 3:
                    fragment.page++;
                    fragment.loadNews(fragment.page);
                    break;
                case 4:
                    fragment.page++;
                    fragment.loadNews(fragment.page);
                    break;
            }
        }
    }
}
