/*
 * Runnable that makes the institution list's refresh layout start a refresh by itself, as if the
 * user had pulled it.
 */
package com.ObdaTix.caijintongapp.activity;

final class InstitutionStopRefreshTask implements Runnable {
    final SelectInstitutionActivity activity;

    InstitutionStopRefreshTask(SelectInstitutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refreshLayout.autoRefresh();
    }
}
