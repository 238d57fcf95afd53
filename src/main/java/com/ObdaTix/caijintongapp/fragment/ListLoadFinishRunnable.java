/*
 * Ends the pull-to-refresh animation, reapplies the current tab, then tells the news adapter its
 * data changed.
 */
package com.ObdaTix.caijintongapp.fragment;

final class ListLoadFinishRunnable implements Runnable {
    final HomeFragment fragment;

    ListLoadFinishRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.ptrFrame.refreshComplete();
        fragment.selectTab(fragment.tabType);
        fragment.newsAdapter.notifyDataSetChanged();
    }
}
