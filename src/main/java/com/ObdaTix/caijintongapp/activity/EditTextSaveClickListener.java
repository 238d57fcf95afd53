/*
 * Save handler for EditTextActivity that refuses blank input with a toast and otherwise passes the
 * text to finishWithText.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

import com.ObdaTix.caijintongapp.util.ToastUtil;

final class EditTextSaveClickListener
  implements View.OnClickListener
{
  final EditTextActivity activity;

  EditTextSaveClickListener(EditTextActivity paramEditTextActivity)
  {
    this.activity = paramEditTextActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Trimming is only for the emptiness test: "   " is refused, while " ab " is passed on
    // untrimmed.
    if ("".equals(this.activity.contentEdit.getEditableText().toString().trim()))
    {
      ToastUtil.showShort("内容不能为空！");
    }
    else
    {
      String str = this.activity.contentEdit.getEditableText().toString();
      this.activity.finishWithText(str);
    }
  }
}
