/*
 * Image loading listener that ReplyChildAdapter passes to every avatar load; it keeps a reference
 * to its adapter and adds no work when a load finishes.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Image loading listener that does nothing when loading completes
 * @see com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
 */
final class ReplyChildImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    final ReplyChildAdapter adapter;

    ReplyChildImageListener(ReplyChildAdapter adapter){
        this.adapter = adapter;
    }

    /**
     * Empty body, so a completed load changes nothing beyond what the loader already did.
     */
    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

}
