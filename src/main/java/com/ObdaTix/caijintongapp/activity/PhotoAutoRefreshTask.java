/*
 * Runnable that makes the photo list's refresh layout start a refresh by itself, as if the user
 * had pulled it.
 */
package com.ObdaTix.caijintongapp.activity;

final class PhotoAutoRefreshTask implements Runnable {
    final PhotoActivity activity;

    PhotoAutoRefreshTask(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refreshLayout.autoRefresh();
    }
}
