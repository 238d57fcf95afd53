package com.ObdaTix.caijintongapp.activity;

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
        this.activity.headerLeft.setText(new StringBuilder(String.valueOf(position + 1)).append(" / ").toString());
        this.activity.position = position;
        if (this.activity.position == 0) {
            this.activity.lastImage.setVisibility(8);
            this.activity.lastText.setVisibility(8);
        }
        if (this.activity.position > 0) {
            this.activity.lastImage.setVisibility(0);
            this.activity.lastText.setVisibility(0);
        }
        if (this.activity.position == this.activity.questionFragments.size() - 1) {
            this.activity.nextLayout.setVisibility(8);
            this.activity.lookAnswerButton.setVisibility(0);
        } else {
            this.activity.nextLayout.setVisibility(0);
            this.activity.lookAnswerButton.setVisibility(8);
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
