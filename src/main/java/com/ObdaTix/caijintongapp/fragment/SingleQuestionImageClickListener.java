package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.ObdaTix.caijintongapp.activity.ShowImageActivity;

import java.io.ByteArrayOutputStream;

/**
 * Opens ShowImageActivity with the loaded bitmap.
 */
final class SingleQuestionImageClickListener implements View.OnClickListener {
	final SingleQuestionImageListener imageLoadListener;

	private final Bitmap bitmap;

	SingleQuestionImageClickListener(SingleQuestionImageListener imageloadclicklistener, Bitmap loadedImage) {
		imageLoadListener = imageloadclicklistener;
		bitmap = loadedImage;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(imageLoadListener.questionFragment.getActivity(), ShowImageActivity.class);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// Re-encodes the bitmap as JPEG at quality 80 (at 100 a photo can pass the Binder limit). The
		// whole byte array travels inside the Intent under "bitmap".
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
		intent.putExtra("bitmap", stream.toByteArray());
		imageLoadListener.questionFragment.getActivity().startActivity(intent);
	}
}
