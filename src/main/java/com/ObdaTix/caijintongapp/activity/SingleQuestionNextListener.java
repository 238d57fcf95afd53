/*
 * When the action fires, moves SingleQuestionActivity to the next question by advancing the
 * ViewPager and setting the page scroller to its slow duration.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.listener.OnActionListener;

/**
 * 
 *SingleQuestionActivity.java 下一题监听
 */
final class SingleQuestionNextListener implements OnActionListener {
    final SingleQuestionActivity activity;

    SingleQuestionNextListener(SingleQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // This guard stops the advance at the last page. Example: with a questionCount of 10,
        // position 9 stays unchanged.
        if (this.activity.position < this.activity.questionCount - 1) {
            this.activity.position++;
            this.activity.viewPager.setCurrentItem(this.activity.position);
            this.activity.pageScroller.setSlowDuration();
        }
    }
}
