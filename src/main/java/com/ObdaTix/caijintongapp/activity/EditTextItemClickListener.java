/*
 * When a tip in EditTextActivity's list is tapped, copies it into inputText and the edit box and
 * moves the cursor to its end. It then hands the text to finishWithText.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;
import android.widget.AdapterView;

final class EditTextItemClickListener
  implements AdapterView.OnItemClickListener
{
  final EditTextActivity activity;

  EditTextItemClickListener(EditTextActivity paramEditTextActivity)
  {
    this.activity = paramEditTextActivity;
  }

  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The position indexes tips directly, so the list must show tips in the same order as the tips
    // list.
    String str = this.activity.tips.get(paramInt);
    this.activity.inputText = str;
    this.activity.contentEdit.setText(str);
    this.activity.contentEdit.setSelection(str.length());
    this.activity.finishWithText(str);
  }
}
