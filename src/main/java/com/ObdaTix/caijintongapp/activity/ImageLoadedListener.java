package com.ObdaTix.caijintongapp.activity;

import android.graphics.Bitmap;
import android.view.View;

final class ImageLoadedListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final ReadUnderstandActivity activity;

    ImageLoadedListener(ReadUnderstandActivity activity) {
        this.activity = activity;
    }

    /**
     * Makes the given view open ShowImageActivity with this bitmap when it is clicked.
     */
    @Override
    public final void onLoadingComplete(String loc, View view, Bitmap bitmap) {
        view.setOnClickListener(new ImageClickListener(this, bitmap));
    }
}
