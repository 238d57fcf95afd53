/*
 * Applies a posted list of QuestionCategory to PracticeFragment.questions on the handler's thread
 * and then refreshes the adapter.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Handler;
import android.os.Message;

import com.ObdaTix.caijintongapp.enter.QuestionCategory;

import java.util.List;

final class PracticeListHandler extends Handler {

    final PracticeFragment fragment;

    PracticeListHandler(final PracticeFragment practiceFragment) {
        this.fragment = practiceFragment;
    }

    @Override
    public final void handleMessage(final Message msg) {
        // msg.obj must be a non-null list, since addAll below throws on null.
        List<QuestionCategory> temp = (List<QuestionCategory>) msg.obj;

        // Outside append mode the old rows are dropped first, so an empty reply leaves the list
        // empty.
        if (!fragment.appendMode) {
            fragment.questions.clear();
        }

        fragment.questions.addAll(temp);
        fragment.questionAdapter.notifyDataSetChanged();
    }
}
