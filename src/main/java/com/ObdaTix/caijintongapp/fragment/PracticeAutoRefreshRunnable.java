/*
 * Starts the pull-to-refresh frame's refresh from code, as if the user had pulled down.
 */
package com.ObdaTix.caijintongapp.fragment;

final class PracticeAutoRefreshRunnable implements Runnable {
    final PracticeFragment fragment;

    PracticeAutoRefreshRunnable(PracticeFragment practiceFragment) {
        fragment = practiceFragment;
    }

    @Override
	public void run() {
		fragment.ptrFrame.autoRefresh();
	}
}
