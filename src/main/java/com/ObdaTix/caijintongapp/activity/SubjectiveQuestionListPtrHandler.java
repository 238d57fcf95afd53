package com.ObdaTix.caijintongapp.activity;

import android.util.Log;
import android.view.View;

import in.srain.cube.views.ptr.b_2;

/**
 * 
 *SubjectiveQuestionListActivity.java listView刷新判定
 */
final class SubjectiveQuestionListPtrHandler implements in.srain.cube.views.ptr.f {
    final SubjectiveQuestionListActivity activity;

    SubjectiveQuestionListPtrHandler(SubjectiveQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        Log.i("MainActivity", new StringBuilder(String.valueOf(this.activity.top)).toString());
        this.activity.applyBackAnimation();
    }

    @Override
    public final boolean a(View view) {
        return b_2.b(view);
    }
}
