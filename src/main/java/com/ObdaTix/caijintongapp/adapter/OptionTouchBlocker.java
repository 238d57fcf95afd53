/*
 * Touch listener that returns true for every event, consuming it so the ViewPager it is set on
 * cannot be swiped.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.view.MotionEvent;
import android.view.View;

final class OptionTouchBlocker implements View.OnTouchListener {
    final OptionResultCallback callback;

    OptionTouchBlocker(OptionResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
