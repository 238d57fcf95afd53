/*
 * Opens ShowImageActivity with a loaded picture when its view is tapped. The bitmap captured at
 * load time is JPEG-encoded into a byte array and passed as the "bitmap" extra. The activity is
 * reached through the owning AnalysisImageListener's fragment.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.ObdaTix.caijintongapp.activity.ShowImageActivity;

import java.io.ByteArrayOutputStream;

final class AnalysisImageClickListener implements View.OnClickListener {
	final AnalysisImageListener listener;
	private final Bitmap bitmap;

	AnalysisImageClickListener(AnalysisImageListener listener, Bitmap loadedImage) {
		this.listener = listener;
		this.bitmap = loadedImage;
	}

	@Override
	public final void onClick(View arg0) {
		Intent intent = new Intent(this.listener.fragment.getActivity(), ShowImageActivity.class);
		ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
		// Quality 80 on the 0–100 JPEG scale. The encoded bytes travel inside the Intent, so the
		// extra grows with the bitmap.
		this.bitmap.compress(Bitmap.CompressFormat.JPEG, 80, localByteArrayOutputStream);
		byte[] bitmapByte = localByteArrayOutputStream.toByteArray();
		intent.putExtra("bitmap", bitmapByte);
		this.listener.fragment.getActivity().startActivity(intent);
	}
}
