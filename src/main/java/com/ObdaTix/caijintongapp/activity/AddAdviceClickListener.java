/*
 * Handles the submit click on AddAdviceActivity: it reads the comment field and trims it, then
 * shows a toast when the text is empty or passes the text to AddAdviceActivity.submitAdvice.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

import com.ObdaTix.caijintongapp.util.ToastUtil;

final class AddAdviceClickListener
  implements View.OnClickListener
{
  final AddAdviceActivity activity;

  AddAdviceClickListener(AddAdviceActivity paramAddAdviceActivity)
  {
    this.activity = paramAddAdviceActivity;
  }

  @Override
  public final void onClick(View view)
  {
    String str = this.activity.commentContent.getEditableText().toString().trim();

    // Because the text is trimmed first, input of only spaces also counts as empty.
    if ("".equals(str))
      ToastUtil.showShort("内容不能为空！");
    else
      AddAdviceActivity.submitAdvice(this.activity, str);
  }
}
