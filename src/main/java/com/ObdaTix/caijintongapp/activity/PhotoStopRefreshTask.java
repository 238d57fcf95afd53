package com.ObdaTix.caijintongapp.activity;

/**
 * Wraps a single refresh layout call in a Runnable that can be posted.
 */
final class PhotoStopRefreshTask implements Runnable {
    final PhotoActivity activity;

    PhotoStopRefreshTask(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refreshLayout.autoRefresh();
    }
}
