/*
 * Callback reporting a scrollY offset together with an activityPosition value.
 */
package com.ObdaTix.caijintongapp.listener;

public interface OnScrollListener {
    public void onScrolled(int activityPosition, int scrollY);
}
