package com.ObdaTix.caijintongapp.fragment;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.QuestionCategory;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.a_2;
import com.android.volley.r;

import java.util.List;

final class ChildCategoryResponseListener implements r {

    final PracticeFragment fragment;

    ChildCategoryResponseListener(final PracticeFragment f) {
        this.fragment = f;
    }

    @Override
    public final void a(final Object response) {
        final String questionReturn = (String) response;

        List<QuestionCategory> temp;

        temp = a_2.parseArray(questionReturn, QuestionCategory.class);

        Message msg = fragment.listHandler.obtainMessage();
        msg.obj = temp;
        fragment.listHandler.sendMessage(msg);

        if ("[]".equals(questionReturn)) {
            ToastUtil.showShort("题库会在近期上线，敬请期待！");
        }

    }

}
