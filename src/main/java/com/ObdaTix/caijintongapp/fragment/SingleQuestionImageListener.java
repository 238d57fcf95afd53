/*
 * Waits for a question image to finish loading, then sets a click listener on the view that passes
 * the loaded bitmap to ShowImageActivity; the listener is attached only after a successful load.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class SingleQuestionImageListener extends SimpleImageLoadingListener {
	final SingleQuestionFragment questionFragment;

	SingleQuestionImageListener(SingleQuestionFragment singlequestionfragment) {
		questionFragment = singlequestionfragment;
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		view.setOnClickListener(new SingleQuestionImageClickListener(this, loadedImage));
	}
}
