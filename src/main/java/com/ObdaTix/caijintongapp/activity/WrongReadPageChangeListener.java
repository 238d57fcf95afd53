package com.ObdaTix.caijintongapp.activity;

final class WrongReadPageChangeListener
        implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final WrongReadUnderstandActivity activity;

    WrongReadPageChangeListener(WrongReadUnderstandActivity wrongreadunderstandactivity) {
        activity = wrongreadunderstandactivity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.titleLeft.setText((new StringBuilder()).append(1 + position)
                .append(" / ").toString());
        activity.currentIndex = position;
        if (activity.currentIndex == 0) {
            activity.lastImage.setVisibility(8);
            activity.lastText.setVisibility(8);
        }
        if (activity.currentIndex > 0) {
            activity.lastImage.setVisibility(0);
            activity.lastText.setVisibility(0);
        }
        if (activity.currentIndex == -1 + activity.fragments.size()) {
            activity.nextButton.setVisibility(8);
            activity.answerButton.setVisibility(0);
        } else {
            activity.nextButton.setVisibility(0);
            activity.answerButton.setVisibility(8);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
