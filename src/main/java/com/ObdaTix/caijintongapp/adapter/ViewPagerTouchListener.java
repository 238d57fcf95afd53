package com.ObdaTix.caijintongapp.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Wrapper class for <code>View.OnTouchListener</code>
 * @see View.OnTouchListener
 */
final class ViewPagerTouchListener implements View.OnTouchListener {

    /// Parent adapter
    final PageFragmentAdapter adapter;

    /**
     * Constructor that takes in value to set the parent adapter
     * @param adapter
     */
    ViewPagerTouchListener(PageFragmentAdapter adapter){
        this.adapter = adapter;
    }

    /**
     * Return <code>true</code> whenever the UI component is touched
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every event, so the pager cannot be swiped while this listener
        // is installed.
        return true;
    }

}
