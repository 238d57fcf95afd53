/*
 * Keeps SingleAnalysisActivity's page counter in step with its ViewPager by writing the one-based
 * number of each selected page into leftText.
 */
package com.ObdaTix.caijintongapp.activity;

public final class SingleAnalysisPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final SingleAnalysisActivity activity;

    public SingleAnalysisPageListener(SingleAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // ViewPager positions start at 0, so position 0 shows 1 and position 4 shows 5.
        this.activity.leftText.setText(String.valueOf(position + 1));
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
