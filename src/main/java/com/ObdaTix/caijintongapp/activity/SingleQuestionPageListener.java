/*
 * Updates SingleQuestionActivity's header and navigation controls each time the ViewPager selects
 * a page. It writes the one-based index into headerLeft and copies the position into the
 * activity's shared position field. It hides the previous-question controls on the first page. On
 * the last fragment it swaps the next-question controls for the look-answer button.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

/**
 * 
 *SingleQuestionActivity.java ViewPage监听切换
 */
final class SingleQuestionPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final SingleQuestionActivity activity;

    SingleQuestionPageListener(SingleQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.headerLeft.setText((position + 1) + " / ");
        // Storing the position here keeps SingleQuestionNextListener, which reads and increments
        // the same field, in step with swipes.
        this.activity.position = position;
        if (this.activity.position == 0) {
            this.activity.lastImage.setVisibility(View.GONE);
            this.activity.lastText.setVisibility(View.GONE);
        }
        if (this.activity.position > 0) {
            this.activity.lastImage.setVisibility(View.VISIBLE);
            this.activity.lastText.setVisibility(View.VISIBLE);
        }
        // Example: with 5 fragments, position 4 shows the answer button, and positions 0 to 3 show
        // the next-question controls.
        if (this.activity.position == this.activity.questionFragments.size() - 1) {
            this.activity.nextLayout.setVisibility(View.GONE);
            this.activity.lookAnswerButton.setVisibility(View.VISIBLE);
        } else {
            this.activity.nextLayout.setVisibility(View.VISIBLE);
            this.activity.lookAnswerButton.setVisibility(View.GONE);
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
