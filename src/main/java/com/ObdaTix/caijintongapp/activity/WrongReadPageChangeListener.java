/*
 * Keeps WrongReadUnderstandActivity's page counter, current index and navigation controls in step
 * with the page the pager selects; scroll callbacks are ignored.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

final class WrongReadPageChangeListener
        implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final WrongReadUnderstandActivity activity;

    WrongReadPageChangeListener(WrongReadUnderstandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // The label counts from 1, so position 0 shows 1 / .
        activity.titleLeft.setText((position + 1) + " / ");
        activity.currentIndex = position;
        // Index 0 hides the previous controls, and any later page shows them.
        if (activity.currentIndex == 0) {
            activity.lastImage.setVisibility(View.GONE);
            activity.lastText.setVisibility(View.GONE);
        }
        if (activity.currentIndex > 0) {
            activity.lastImage.setVisibility(View.VISIBLE);
            activity.lastText.setVisibility(View.VISIBLE);
        }
        // On the last fragment, for example position 4 of 5, the next button is hidden and the
        // answer button is shown; every other page does the reverse.
        if (activity.currentIndex == activity.fragments.size() - 1) {
            activity.nextButton.setVisibility(View.GONE);
            activity.answerButton.setVisibility(View.VISIBLE);
        } else {
            activity.nextButton.setVisibility(View.VISIBLE);
            activity.answerButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
