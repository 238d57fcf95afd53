package com.ObdaTix.caijintongapp.activity;

/**
 * Reloads from the first page. page must be 1 before requestNews so the handler clears old
 * items.
 */
final class NoticeListReloadTask implements Runnable {
	private final NoticeListActivity activity;

	NoticeListReloadTask(NoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.page = 1;
		activity.refreshLayout.refreshComplete();
		NoticeListActivity.requestNews(activity);
		activity.adapter.notifyDataSetChanged();
	}
}
