/*
 * Receives a QuestionFragment's result. A non-empty result lets the pager swipe again and an empty
 * one blocks touches; either way, the adapter's action listener is notified if one is set.
 */
package com.ObdaTix.caijintongapp.adapter;

import com.ObdaTix.caijintongapp.listener.OnResultListener;

final class OptionResultCallback implements OnResultListener {
    private final int index;
    final OptionPagerAdapter owner;

    OptionResultCallback(OptionPagerAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onResult(String result) {
        if (!"".equals(result)) {
            this.owner.viewPager.setOnTouchListener(null);
        } else {
            this.owner.viewPager.setOnTouchListener(new OptionTouchBlocker(this));
        }
        if (owner.listener != null) {
            owner.listener.onAction();
        }
    }
}
