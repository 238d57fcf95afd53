/*
 * Image loader callback that makes a view clickable once its image finishes loading, handing over
 * the loaded bitmap so a tap opens it full screen.
 */
package com.ObdaTix.caijintongapp.activity;

import android.graphics.Bitmap;
import android.view.View;

final class ReadUnderstandImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final ReadUnderstandActivity activity;

    ReadUnderstandImageLoadListener(ReadUnderstandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadingComplete(String loc, View view, Bitmap bitmap) {
        view.setOnClickListener(new ReadUnderstandImageClickListener(this, bitmap));
    }
}
