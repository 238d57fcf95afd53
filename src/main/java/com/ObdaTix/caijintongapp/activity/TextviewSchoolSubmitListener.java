/*
 * Submit handler for TextviewSchoolActivity: input that is empty after trimming shows a toast, and
 * any other input is passed back untrimmed through returnResult.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

import com.ObdaTix.caijintongapp.util.ToastUtil;

/**
 * 
 *TextviewSchoolSubmitListener.java 提交按钮监听
 */
final class TextviewSchoolSubmitListener implements View.OnClickListener {
    final TextviewSchoolActivity activity;

    TextviewSchoolSubmitListener(TextviewSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The trim is used only for this check, so spaces around valid text are kept in the
        // result.
        if ("".equals(this.activity.schoolEdit.getEditableText().toString().trim())) {
            ToastUtil.showShort("内容不能为空！");
        } else {
            String text = this.activity.schoolEdit.getEditableText().toString();
            this.activity.returnResult(text);
        }
    }
}
