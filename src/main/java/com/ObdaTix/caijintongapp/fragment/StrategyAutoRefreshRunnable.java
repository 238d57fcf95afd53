/*
 * Starts a refresh on the given fragment's refresh layout by calling its autoRefresh method each
 * time it runs.
 */
package com.ObdaTix.caijintongapp.fragment;

final class StrategyAutoRefreshRunnable implements Runnable {

    final StrategyFragment fragment;

    StrategyAutoRefreshRunnable(final StrategyFragment f) {
        this.fragment = f;
    }

    @Override
    public final void run() {
        fragment.refreshLayout.autoRefresh();
    }
}
