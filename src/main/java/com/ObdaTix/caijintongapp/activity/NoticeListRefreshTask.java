package com.ObdaTix.caijintongapp.activity;

/**
 * Calls refreshLayout.autoRefresh() when run, so it can be posted for later.
 */
final class NoticeListRefreshTask implements Runnable {
	private final NoticeListActivity activity;

	NoticeListRefreshTask(NoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.refreshLayout.autoRefresh();
	}
}
