package com.ObdaTix.caijintongapp.fragment;

/**
 * Runnable wrapper so the frame call can be posted and run later.
 */
final class StopRefreshRunnable implements Runnable {
    final PracticeFragment fragment;

    StopRefreshRunnable(PracticeFragment practiceFragment) {
        fragment = practiceFragment;
    }

    @Override
	public void run() {
		fragment.ptrFrame.autoRefresh();
	}
}
