/*
 * Moves the pager forward one page and applies the scroller's slow duration, stopping at the last
 * of topCount pages.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.listener.OnActionListener;

final class WrongReadNextListener
        implements OnActionListener {
    final WrongReadUnderstandActivity activity;

    WrongReadNextListener(WrongReadUnderstandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // With topCount 5 the indexes run from 0 to 4, so a tap at index 4 changes nothing.
        if (activity.currentIndex < activity.topCount - 1) {
            activity.currentIndex = activity.currentIndex + 1;
            activity.pager.setCurrentItem(activity.currentIndex);
            activity.scroller.setSlowDuration();
        }
    }
}
