/*
 * Loads more photos when scrolling stops at the end. onScroll keeps the index of the last visible
 * row, and onScrollStateChanged compares it with the adapter's last index once the list goes idle.
 */
package com.ObdaTix.caijintongapp.activity;

import android.widget.AbsListView;

final class PhotoScrollListener implements AbsListView.OnScrollListener {
    final PhotoActivity activity;

    PhotoScrollListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
                               int visibleItemCount, int totalItemCount) {
        // Example: first row 5 with 6 rows visible gives 10; with 11 items the last index is also
        // 10, so the next page loads.
        activity.lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        int lastIndex = activity.adapter.getCount() - 1;
        // Load the next page once scrolling stops on the last item
        if (scrollState == SCROLL_STATE_IDLE) {
            if (activity.lastVisibleIndex == lastIndex) {
                activity.page += 1;
                PhotoActivity.requestPhotos(activity);
            }
        }
    }
}
