/*
 * Appends a List<Photo> from msg.obj to the activity's photos and redraws the adapter. It never
 * clears the list, so each page adds to the ones before it.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Handler;
import android.os.Message;

import com.ObdaTix.caijintongapp.enter.Photo;

import java.util.List;

final class PhotoHandler extends Handler {
    final PhotoActivity activity;

    PhotoHandler(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        List<Photo> cs = (List<Photo>) msg.obj;
        activity.photos.addAll(cs);
        activity.adapter.notifyDataSetChanged();
    }
}
