package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.io.ByteArrayOutputStream;

final class ImageLoadListener
  implements com.nostra13.universalimageloader.core.assist.b
{
  final DetailWebViewClient parent;

  ImageLoadListener(DetailWebViewClient paramDetailWebViewClient)
  {
    this.parent = paramDetailWebViewClient;
  }

  @Override
  public final void a(String paramString, View paramView, Bitmap paramBitmap)
  {
    Intent localIntent = new Intent(this.parent.activity, ShowImageActivity.class);
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
    byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
    localIntent.putExtra("bitmap", arrayOfByte);
    this.parent.activity.startActivity(localIntent);
  }
}
