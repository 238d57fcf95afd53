/*
 * Runnable whose only action is calling autoRefresh on the SubjectiveQuestionListActivity's
 * refresh layout, so the refresh can be scheduled as a task.
 */
package com.ObdaTix.caijintongapp.activity;

/**
 * 
 *SubjectiveQuestionListActivity.java 自动刷新
 */
final class SubjectiveQuestionListAutoRefreshTask implements Runnable {
    final SubjectiveQuestionListActivity activity;

    SubjectiveQuestionListAutoRefreshTask(SubjectiveQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.refreshLayout.autoRefresh();
    }
}
