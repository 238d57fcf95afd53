/*
 * Image loading listener for CategoryListAdapter whose completion callback ignores the bitmap,
 * leaving it to the loader to place the image in the view.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.graphics.Bitmap;
import android.view.View;

final class EmptyImageLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final CategoryListAdapter adapter;

    EmptyImageLoadingListener(CategoryListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }
}
