/*
 * Calls autoRefresh on HomeFragment's ptrFrame when run, so the call can be posted to run later.
 */
package com.ObdaTix.caijintongapp.fragment;

final class HomeAutoRefreshRunnable implements Runnable {
    final HomeFragment fragment;

    HomeAutoRefreshRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.ptrFrame.autoRefresh();
    }
}
