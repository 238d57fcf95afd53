/*
 * Takes a List<Company> from msg.obj, replaces the activity's companies in place with clear and
 * addAll, and tells the adapter to redraw.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Handler;
import android.os.Message;

import com.ObdaTix.caijintongapp.enter.Company;

import java.util.List;

final class InstitutionHandler extends Handler {
    final SelectInstitutionActivity activity;

    InstitutionHandler(SelectInstitutionActivity selectInstitutionActivity) {
        this.activity = selectInstitutionActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        List<Company> cs = (List<Company>) msg.obj;
        activity.companies.clear();
        // A null msg.obj would throw here, so senders must post a list.
        activity.companies.addAll(cs);
        activity.adapter.notifyDataSetChanged();
    }
}
