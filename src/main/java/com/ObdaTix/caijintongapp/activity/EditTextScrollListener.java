/*
 * Hides the soft keyboard whenever the list in EditTextActivity changes scroll state, so the
 * keyboard does not cover the list. onScroll itself does nothing.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

final class EditTextScrollListener
  implements AbsListView.OnScrollListener
{
  final EditTextActivity activity;

  EditTextScrollListener(EditTextActivity paramEditTextActivity)
  {
    this.activity = paramEditTextActivity;
  }

  @Override
  public final void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  @Override
  public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
    // isActive checks that an input method is in use before hiding. The window token of
    // contentEdit names the window whose keyboard is closed. This also runs when scrolling stops,
    // since that is a state change as well.
    if (((InputMethodManager)this.activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive())
    {
      ((InputMethodManager)this.activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.contentEdit.getWindowToken(), 0);
    }
  }
}
