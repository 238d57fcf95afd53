package com.ObdaTix.caijintongapp.fragment;

/**
 * Holds the fragment only to reach its refreshLayout when run.
 */
final class StopSlideRunnable implements Runnable {
	final SchoolFragment ownt;
	StopSlideRunnable(SchoolFragment ownt){
		this.ownt = ownt;
	}
	@Override
	public final void run() {
		ownt.refreshLayout.refreshComplete();
	}
}
