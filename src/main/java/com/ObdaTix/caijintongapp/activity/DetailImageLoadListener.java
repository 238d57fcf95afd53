/*
 * Image-load callback owned by a DetailWebViewClient: once a bitmap arrives, it is compressed to
 * JPEG at quality 80 and ShowImageActivity is started from the parent's activity with the bytes
 * under the "bitmap" extra.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.io.ByteArrayOutputStream;

final class DetailImageLoadListener
  extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
{
  final DetailWebViewClient parent;

  DetailImageLoadListener(DetailWebViewClient paramDetailWebViewClient)
  {
    this.parent = paramDetailWebViewClient;
  }

  @Override
  public final void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap)
  {
    Intent localIntent = new Intent(this.parent.activity, ShowImageActivity.class);
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    // The bitmap travels as a byte array, so the viewer gets a JPEG copy rather than the loaded
    // Bitmap object.
    paramBitmap.compress(Bitmap.CompressFormat.JPEG, 80, localByteArrayOutputStream);
    localIntent.putExtra("bitmap", localByteArrayOutputStream.toByteArray());
    // Started only after loading completes; failed or cancelled loads open nothing.
    this.parent.activity.startActivity(localIntent);
  }
}
