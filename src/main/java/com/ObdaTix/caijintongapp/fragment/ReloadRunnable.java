/*
 * Restarts StrategyFragment's list at page 1: closes the refresh header, requests page 1 for the
 * current categoryTypes and notifies the adapter.
 */
package com.ObdaTix.caijintongapp.fragment;

final class ReloadRunnable implements Runnable {

    final StrategyFragment fragment;

    ReloadRunnable(final StrategyFragment f) {
        this.fragment = f;
    }

    @Override
    public final void run() {
        fragment.page = 1;
        fragment.refreshLayout.refreshComplete();
        fragment.loadCategories(fragment.page, fragment.categoryTypes);
        fragment.adapter.notifyDataSetChanged();
    }
}
