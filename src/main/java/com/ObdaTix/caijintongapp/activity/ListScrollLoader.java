/*
 * Drives ListActivity's paging. Scroll events record the last visible row, and when the list goes
 * idle on the adapter's last row the page number rises, a loading dialog shows and loadNews
 * fetches that page.
 */
package com.ObdaTix.caijintongapp.activity;

import android.util.Log;
import android.widget.AbsListView;

import com.ObdaTix.caijintongapp.util.LoadingDialog;

final class ListScrollLoader implements AbsListView.OnScrollListener {

    final ListActivity activity;

    ListScrollLoader(ListActivity activity) {
        this.activity = activity;
    }

    /**
     * Example: first visible row 12 with 8 rows shown gives lastVisibleItem 19, the last index of
     * a 20-row adapter.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //判断滚动到底部
        activity.lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        int lastItem = activity.adapter.getCount() - 1;
        if (scrollState == SCROLL_STATE_IDLE && activity.lastVisibleItem == lastItem) {
            activity.page += 1;
            // 显示正在加载界面
            LoadingDialog.show(activity);
            activity.loadNews(activity.page, activity.newsType);
            Log.i("LOADMORE", "loading...");
        }
    }
}
