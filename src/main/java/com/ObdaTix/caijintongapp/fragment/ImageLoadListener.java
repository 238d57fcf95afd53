/*
 * After a question image loads, makes its view clickable with a listener that holds the loaded
 * bitmap; failed or cancelled loads attach nothing.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class ImageLoadListener extends SimpleImageLoadingListener {
    final QuestionFragment fragment;

    ImageLoadListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        view.setOnClickListener(new WrongQuestionImageClickListener(this, bitmap));
    }
}
