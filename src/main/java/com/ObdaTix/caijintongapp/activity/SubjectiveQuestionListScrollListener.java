/*
 * Loads the next page when the list stops scrolling with its last row in view. onScroll records
 * the index of the last visible row. When scrolling goes idle, onScrollStateChanged compares that
 * index with the adapter's last index.
 */
package com.ObdaTix.caijintongapp.activity;

import android.widget.AbsListView;

/**
 * 
 *SubjectiveQuestionListActivity.java listView滚动监听
 */
final class SubjectiveQuestionListScrollListener implements AbsListView.OnScrollListener {
    final SubjectiveQuestionListActivity activity;

    SubjectiveQuestionListScrollListener(SubjectiveQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // Example: with row 12 as the first visible row and 8 rows visible, the last visible index
        // is 19.
        this.activity.lastVisibleIndex = (firstVisibleItem + visibleItemCount) - 1;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        int lastIndex = this.activity.adapter.getCount() - 1;
        // Example: with 20 rows the last index is 19, so stopping at 19 raises pageIndex and
        // requests the next page. If that request fails, SubjectiveQuestionListErrorListener
        // lowers pageIndex again.
        if (scrollState == SCROLL_STATE_IDLE && this.activity.lastVisibleIndex == lastIndex) {
            this.activity.pageIndex++;
            SubjectiveQuestionListActivity.requestPages(this.activity);
        }
    }
}
