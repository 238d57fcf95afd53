/*
 * Runnable that ends a SelectListActivity pull-to-refresh: it first collapses the refresh header,
 * then issues a new area request through requestAreas.
 */
package com.ObdaTix.caijintongapp.activity;

/**
 * 
 *SelectListActivity.java 刷新数据
 */
final class SelectListRefreshFinishTask implements Runnable {
    final SelectListActivity activity;

    SelectListRefreshFinishTask(SelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.refreshLayout.refreshComplete();
        SelectListActivity.requestAreas(this.activity);
    }
}
