/*
 * Runnable that calls autoRefresh on the SelectListActivity's refresh layout, so the refresh can
 * be scheduled as a task.
 */
package com.ObdaTix.caijintongapp.activity;

/**
 * 
 *SelectListActivity.java 自动刷新
 */
final class SelectListAutoRefreshTask implements Runnable {
    final SelectListActivity activity;

    SelectListAutoRefreshTask(SelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.refreshLayout.autoRefresh();
    }
}
