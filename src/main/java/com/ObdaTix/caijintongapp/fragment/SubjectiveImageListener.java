/*
 * Waits for a subjective question's image to finish loading, then sets a click listener on that
 * view which passes the loaded bitmap to ShowImageActivity; nothing is attached if loading fails.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class SubjectiveImageListener extends SimpleImageLoadingListener
{
  final SubjectiveFragment subjectiveFragment;

  SubjectiveImageListener(SubjectiveFragment paramSubjectiveFragment)
  {
    subjectiveFragment = paramSubjectiveFragment;
  }

  @Override
  public final void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap)
  {
    paramView.setOnClickListener(new SubjectiveImageClickListener(this, paramBitmap));
  }
}
