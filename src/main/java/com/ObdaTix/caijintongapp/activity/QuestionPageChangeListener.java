/*
 * Keeps the question screen's controls in step with the pager. On each page change it updates the
 * position title, current and the back button, and chooses between the next button and the
 * look-answer view.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

final class QuestionPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final ReadUnderstandActivity activity;

    QuestionPageChangeListener(ReadUnderstandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Positions are 0-based, so page 0 shows "1 / ".
        activity.leftTitle.setText((position + 1) + " / ");
        activity.current = position;
        if (activity.current == 0) {
            activity.lastImage.setVisibility(View.GONE);
            activity.lastText.setVisibility(View.GONE);
        }
        if (activity.current > 0) {
            activity.lastImage.setVisibility(View.VISIBLE);
            activity.lastText.setVisibility(View.VISIBLE);
        }
        // Example: with 5 fragments, page 4 hides the next button and shows look-answer, while
        // pages 0 to 3 do the opposite.
        if (activity.current == activity.fragments.size() - 1) {

            activity.nextLayout.setVisibility(View.GONE);
            activity.lookAnswerView.setVisibility(View.VISIBLE);
        } else {
            activity.nextLayout.setVisibility(View.VISIBLE);
            activity.lookAnswerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
                        int positionOffsetPixels) {

    }
}
