/*
 * Opens ShowImageActivity to show a question image. It hands over the loaded bitmap as JPEG bytes
 * in an intent extra, and reaches the activity through the fragment of the image load listener.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.ObdaTix.caijintongapp.activity.ShowImageActivity;

import java.io.ByteArrayOutputStream;

final class WrongQuestionImageClickListener implements View.OnClickListener {
    final ImageLoadListener listener;

    private final Bitmap bitmap;

    WrongQuestionImageClickListener(ImageLoadListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(listener.fragment.getActivity(), ShowImageActivity.class);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The image is compressed again on every click, at quality 80 of 100. The byte array then
        // goes into the intent under the key "bitmap".
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        byte[] byteArray = stream.toByteArray();
        intent.putExtra("bitmap", byteArray);
        listener.fragment.getActivity().startActivity(intent);
    }
}
