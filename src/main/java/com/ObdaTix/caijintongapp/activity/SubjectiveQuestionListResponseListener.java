/*
 * Parses a page of subjective questions and stores the parsed wrapper and its total on
 * SubjectiveQuestionListActivity. The question list is then passed to the activity's handler,
 * which clears or appends according to pageIndex. A null parse result sends nothing; only on page
 * 1 does it show a toast, so an empty later page causes no message.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.Question;
import com.ObdaTix.caijintongapp.enter.SubjectiveQuestion;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 
 *SubjectiveQuestionListActivity.java 获取数据监听
 */
final class SubjectiveQuestionListResponseListener implements com.android.volley.Response.Listener {
    final SubjectiveQuestionListActivity activity;

    SubjectiveQuestionListResponseListener(SubjectiveQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String json = (String)response;
        this.activity.subjectiveQuestion = JSON.parseObject(json, SubjectiveQuestion.class);
        if (this.activity.subjectiveQuestion != null) {
            this.activity.total = this.activity.subjectiveQuestion.getTotal();
            List<Question> list = this.activity.subjectiveQuestion.getReturnObject();
            // obtainMessage takes a Message from the shared pool that is already targeted at this
            // handler.
            final Message msg = this.activity.handler.obtainMessage();
            msg.obj = list;
            this.activity.handler.sendMessage(msg);
        } else if (this.activity.pageIndex == 1) {
            ToastUtil.showShort("题库正在赶制中，敬请期待！");
        }
    }
}
