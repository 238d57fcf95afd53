/*
 * Opens a loaded question image full screen. On click the bitmap is compressed to JPEG at quality
 * 80, and the bytes are passed to ShowImageActivity under the extra "bitmap".
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.io.ByteArrayOutputStream;

final class ReadUnderstandImageClickListener implements View.OnClickListener {
    final ReadUnderstandImageLoadListener parent;
    private final Bitmap bitmap;

    ReadUnderstandImageClickListener(ReadUnderstandImageLoadListener parent, Bitmap bitmap) {
        this.parent = parent;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(parent.activity, ShowImageActivity.class);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compression happens on each click, not when the image loads.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        intent.putExtra("bitmap", baos.toByteArray());
        parent.activity.startActivity(intent);
    }
}
