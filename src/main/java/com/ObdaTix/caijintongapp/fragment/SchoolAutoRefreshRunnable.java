/*
 * Runnable that, when run, calls autoRefresh on the refreshLayout of the SchoolFragment it was
 * built with.
 */
package com.ObdaTix.caijintongapp.fragment;

final class SchoolAutoRefreshRunnable implements Runnable {
	final SchoolFragment fragment;
	SchoolAutoRefreshRunnable(SchoolFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public final void run() {
		fragment.refreshLayout.autoRefresh();
	}
}
