/*
 * Finishes a pull-to-refresh by stopping the refresh indicator, reloading child categories and
 * telling the question adapter its data changed.
 */
package com.ObdaTix.caijintongapp.fragment;

final class LoadCompleteRunnable implements Runnable {
    final PracticeFragment fragment;

    LoadCompleteRunnable(PracticeFragment practiceFragment) {
        fragment = practiceFragment;
    }

    @Override
	public void run() {
		fragment.ptrFrame.refreshComplete();
		fragment.loadChildCategories();
		fragment.questionAdapter.notifyDataSetChanged();
	}
}
