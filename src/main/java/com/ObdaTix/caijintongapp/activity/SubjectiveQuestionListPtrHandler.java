/*
 * Connects the pull-to-refresh frame to SubjectiveQuestionListActivity. PtrDefaultHandler allows a
 * pull only when the list is scrolled to its top, and a refresh that starts logs the current
 * pageIndex and then calls reload.
 */
package com.ObdaTix.caijintongapp.activity;

import android.util.Log;
import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 
 *SubjectiveQuestionListActivity.java listView刷新判定
 */
final class SubjectiveQuestionListPtrHandler implements in.srain.cube.views.ptr.PtrHandler {
    final SubjectiveQuestionListActivity activity;

    SubjectiveQuestionListPtrHandler(SubjectiveQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefreshBegin(PtrFrameLayout frame) {
        // The page number is logged before the refresh, and SubjectiveQuestionListRefreshTask
        // later sets it back to 1.
        Log.i("MainActivity", String.valueOf(this.activity.pageIndex));
        this.activity.reload();
    }

    @Override
    public final boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
