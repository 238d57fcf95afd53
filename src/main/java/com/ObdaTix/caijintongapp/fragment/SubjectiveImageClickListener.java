package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.ObdaTix.caijintongapp.activity.ShowImageActivity;

import java.io.ByteArrayOutputStream;

/**
 * Opens ShowImageActivity with the loaded question image.
 */
final class SubjectiveImageClickListener
  implements View.OnClickListener
{
  private final Bitmap bitmap;
  final SubjectiveImageListener imageLoadListener;

  SubjectiveImageClickListener(SubjectiveImageListener paramQuestionImageLoadListener, Bitmap paramBitmap)
  {
    imageLoadListener = paramQuestionImageLoadListener;
    bitmap = paramBitmap;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(imageLoadListener.subjectiveFragment.getActivity(), ShowImageActivity.class);
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    // Re-encodes the bitmap as JPEG at quality 80 (at 100 a photo can pass the Binder limit). The
    // full byte array travels in the Intent under "bitmap", the same key
    // SingleQuestionImageClickListener uses.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, localByteArrayOutputStream);
    localIntent.putExtra("bitmap", localByteArrayOutputStream.toByteArray());
    imageLoadListener.subjectiveFragment.getActivity().startActivity(localIntent);
  }
}
