/*
 * Handler that applies one page of questions to SubjectiveQuestionListActivity's list. Page 1
 * replaces the list contents, later pages are appended, and the adapter is notified afterwards.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Handler;
import android.os.Message;

import com.ObdaTix.caijintongapp.enter.Question;

import java.util.List;

/**
 * 
 *SubjectiveQuestionListActivity.java 加载更多
 */
final class SubjectiveQuestionListHandler extends Handler {
    final SubjectiveQuestionListActivity activity;

    SubjectiveQuestionListHandler(SubjectiveQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        List<Question> list = (List<Question>) msg.obj;
        // Because the list is cleared only at pageIndex 1, a pull-to-refresh, which sets pageIndex
        // back to 1, drops the old rows, while scroll loading appends new ones.
        if (this.activity.pageIndex == 1) {
            this.activity.questions.clear();
        }
        this.activity.questions.addAll(list);
        this.activity.adapter.notifyDataSetChanged();
    }
}
