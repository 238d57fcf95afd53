package com.ObdaTix.caijintongapp.fragment;

/**
 * Deferred step of a pull refresh; it calls completeRefresh on the UI thread.
 */
final class RefreshRunnable implements Runnable {
    final PullRefreshHandler handler;

    RefreshRunnable(PullRefreshHandler pullrefreshhandler) {
        handler = pullrefreshhandler;
    }

    @Override
    public final void run() {
        handler.fragment.completeRefresh();
    }
}
