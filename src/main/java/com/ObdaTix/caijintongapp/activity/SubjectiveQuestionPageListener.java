/*
 * Drives SubjectiveQuestionActivity's paging as the ViewPager selects pages. It shows the
 * one-based index, stores the position on the activity, and toggles the previous-question controls
 * on the first page. It shows the look-answer button only on the last question as counted by the
 * server total. When the selected page is the last loaded one, it raises pageIndex, shows the
 * loading dialog and requests the next page, and that request's listener appends the new
 * fragments.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

import com.ObdaTix.caijintongapp.util.LoadingDialog;

/**
 * 
 *SubjectiveQuestionActivity.java ViewPage监听切换
 */
public final class SubjectiveQuestionPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final SubjectiveQuestionActivity activity;

    public SubjectiveQuestionPageListener(SubjectiveQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.headerLeft.setText((position + 1) + " / ");
        this.activity.position = position;
        if (this.activity.position == 0) {
            this.activity.lastImage.setVisibility(View.GONE);
            this.activity.lastText.setVisibility(View.GONE);
        }
        if (this.activity.position > 0) {
            this.activity.lastImage.setVisibility(View.VISIBLE);
            this.activity.lastText.setVisibility(View.VISIBLE);
        }
        // The check uses the server total, not the loaded count. Example: with a total of 23,
        // position 22 is the last question.
        if (this.activity.position + 1 == this.activity.total) {
            this.activity.nextLayout.setVisibility(View.GONE);
            this.activity.lookAnswerButton.setVisibility(View.VISIBLE);
        } else {
            this.activity.nextLayout.setVisibility(View.VISIBLE);
            this.activity.lookAnswerButton.setVisibility(View.GONE);
        }
        // Example: with 10 questions loaded, selecting position 9 fetches page 2 while that
        // question is on screen.
        if (this.activity.position == this.activity.questions.size() - 1) {
            this.activity.pageIndex++;
            LoadingDialog.show(this.activity);
            SubjectiveQuestionActivity.requestPages(this.activity);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
        
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        
    }
}
