/*
 * Turns the child-category JSON array into QuestionCategory objects and hands them to
 * PracticeFragment's listHandler, which replaces or appends the shown question list.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.QuestionCategory;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.util.List;

final class ChildCategoryResponseListener implements Response.Listener {

    final PracticeFragment fragment;

    ChildCategoryResponseListener(final PracticeFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onResponse(final Object response) {
        final String questionReturn = (String) response;

        List<QuestionCategory> temp = JSON.parseArray(questionReturn, QuestionCategory.class);

        // The parsed list is posted even when it is empty, so the handler can clear the old rows
        // before the toast below appears.
        Message msg = fragment.listHandler.obtainMessage();
        msg.obj = temp;
        fragment.listHandler.sendMessage(msg);

        // Checks the raw text, not the parsed list: only a reply of exactly "[]" shows the
        // coming-soon toast, and an empty array with spaces around it does not.
        if ("[]".equals(questionReturn)) {
            ToastUtil.showShort("题库会在近期上线，敬请期待！");
        }

    }

}
