/*
 * After the image loader finishes a picture for SingleAnalysisFragment, makes the view that
 * received it open the full picture on tap through AnalysisImageClickListener.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class AnalysisImageListener extends SimpleImageLoadingListener {
	final SingleAnalysisFragment fragment;

	AnalysisImageListener(SingleAnalysisFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		//添加图片监听
		view.setOnClickListener(new AnalysisImageClickListener(this, loadedImage));
	}
}
