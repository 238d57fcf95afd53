/*
 * Applies a parsed company list on the handler's looper thread. It appends message.obj to the
 * activity's companies, so repeated messages accumulate, and then refreshes the adapter.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class InstitutionListHandler extends Handler {
    final UserInstitutionActivity activity;

    InstitutionListHandler(UserInstitutionActivity userinstitutionactivity) {
        activity = userinstitutionactivity;
    }

    @Override
    public final void handleMessage(Message message) {
        List companyList = (List) message.obj;
        activity.companies.addAll(companyList);
        activity.companyAdapter.notifyDataSetChanged();
    }
}
