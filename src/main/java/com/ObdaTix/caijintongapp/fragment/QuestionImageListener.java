/*
 * Once the loader has the question picture for ReadUnderstandFragment, hands the loaded bitmap to
 * ReadUnderstandImageClickListener as the click handler of the fragment's titleImage.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class QuestionImageListener extends SimpleImageLoadingListener {
	final ReadUnderstandFragment fragment;

	QuestionImageListener(ReadUnderstandFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		//添加点击监听事件放大图片
		fragment.titleImage.setOnClickListener(new ReadUnderstandImageClickListener(this, loadedImage));
	}
}
