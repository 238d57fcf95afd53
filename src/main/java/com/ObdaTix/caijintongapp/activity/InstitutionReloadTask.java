/*
 * Runnable that ends the refresh animation and then requests the company list again. The new list
 * arrives later through the request's listener.
 */
package com.ObdaTix.caijintongapp.activity;

final class InstitutionReloadTask implements Runnable {
    final SelectInstitutionActivity activity;

    InstitutionReloadTask(SelectInstitutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refreshLayout.refreshComplete();
        SelectInstitutionActivity.requestCompanies(activity);
    }
}
