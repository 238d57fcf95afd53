/*
 * Runnable that finishes a pull-to-refresh of the subjective question list: it resets pageIndex to
 * 1, collapses the header and requests the first page again.
 */
package com.ObdaTix.caijintongapp.activity;

/**
 * 
 *SubjectiveQuestionListActivity.java 开始刷新
 */
final class SubjectiveQuestionListRefreshTask implements Runnable {
    final SubjectiveQuestionListActivity activity;

    SubjectiveQuestionListRefreshTask(SubjectiveQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // pageIndex must be 1 before requestPages runs, so that the request asks for page 1 and
        // the handler clears the old rows.
        this.activity.pageIndex = 1;
        this.activity.refreshLayout.refreshComplete();
        SubjectiveQuestionListActivity.requestPages(this.activity);
        this.activity.adapter.notifyDataSetChanged();
    }
}
