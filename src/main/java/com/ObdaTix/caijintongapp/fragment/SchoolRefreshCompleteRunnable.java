/*
 * Runnable that, when run, calls refreshComplete on the refreshLayout of the SchoolFragment it was
 * built with.
 */
package com.ObdaTix.caijintongapp.fragment;

final class SchoolRefreshCompleteRunnable implements Runnable {
	final SchoolFragment fragment;
	SchoolRefreshCompleteRunnable(SchoolFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public final void run() {
		fragment.refreshLayout.refreshComplete();
	}
}
