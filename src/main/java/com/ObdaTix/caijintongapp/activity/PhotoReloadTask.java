/*
 * Runnable that restarts the photo list from page 1. It empties the list, ends the refresh
 * animation, requests the first page and redraws the empty list until the reply is appended.
 */
package com.ObdaTix.caijintongapp.activity;

final class PhotoReloadTask implements Runnable {
    final PhotoActivity activity;

    PhotoReloadTask(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.photos.clear();
        activity.refreshLayout.refreshComplete();
        activity.page = 1;
        PhotoActivity.requestPhotos(activity);
        activity.adapter.notifyDataSetChanged();
    }
}
