/*
 * Click handler attached to a loaded question image: on tap it encodes the bitmap and opens
 * ShowImageActivity from the activity of the listener's fragment.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.ObdaTix.caijintongapp.activity.ShowImageActivity;

import java.io.ByteArrayOutputStream;

final class ReadUnderstandImageClickListener implements View.OnClickListener {
	final QuestionImageListener listener;
	private final Bitmap bitmap;
	//bitmap为点击的图片
	ReadUnderstandImageClickListener(QuestionImageListener listener, Bitmap loadedImage) {
		this.listener = listener;
		this.bitmap = loadedImage;
	}

	@Override
	public final void onClick(View arg0) {
		Intent intent = new Intent(this.listener.fragment.getActivity(), ShowImageActivity.class);
		//取得图片字节码stream
		ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
		// Re-encodes the bitmap as JPEG at quality 80, and the whole byte array travels inside the
		// Intent under "bitmap".
		this.bitmap.compress(Bitmap.CompressFormat.JPEG, 80, localByteArrayOutputStream);
		byte[] bitmapByte = localByteArrayOutputStream.toByteArray();
		//put参数
		intent.putExtra("bitmap", bitmapByte);
		this.listener.fragment.getActivity().startActivity(intent);
	}
}
