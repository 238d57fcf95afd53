/*
 * Moves the question pager one page forward unless it is on the last question, keeping current in
 * step with the pager.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.listener.OnActionListener;

final class NextQuestionCallback implements OnActionListener {
    final ReadUnderstandActivity activity;

    NextQuestionCallback(ReadUnderstandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Example: with 5 questions, current 3 moves to 4; at 4 nothing happens.
        if (activity.current < activity.questionCount - 1) {
            activity.current++;
            activity.pager.setCurrentItem(activity.current);
            activity.scroller.setSlowDuration();
        }
    }
}
