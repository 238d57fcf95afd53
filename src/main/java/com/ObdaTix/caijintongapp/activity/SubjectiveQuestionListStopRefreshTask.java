package com.ObdaTix.caijintongapp.activity;

/**
 * 
 *SubjectiveQuestionListActivity.java 停止刷新
 */
final class SubjectiveQuestionListStopRefreshTask implements Runnable {
    final SubjectiveQuestionListActivity activity;

    SubjectiveQuestionListStopRefreshTask(SubjectiveQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.refreshLayout.autoRefresh();
    }
}
