package com.ObdaTix.caijintongapp.fragment;

/**
 * Holds the fragment only to reach its refreshLayout when run.
 */
final class StartSlideRunnable implements Runnable {
	final SchoolFragment ownt;
	StartSlideRunnable(SchoolFragment ownt){
		this.ownt = ownt;
	}
	@Override
	public final void run() {
		ownt.refreshLayout.autoRefresh();
	}
}
