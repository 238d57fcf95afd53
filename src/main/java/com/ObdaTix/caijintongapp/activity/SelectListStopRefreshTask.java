package com.ObdaTix.caijintongapp.activity;

/**
 * 
 *SelectListActivity.java 停止刷新
 */
final class SelectListStopRefreshTask implements Runnable {
    final SelectListActivity activity;

    SelectListStopRefreshTask(SelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.refreshLayout.autoRefresh();
    }
}
