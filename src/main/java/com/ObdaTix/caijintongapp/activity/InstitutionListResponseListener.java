/*
 * Parses a successful response as a JSON array of Company objects and passes it to the activity's
 * handler, which adds it to the list.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.Company;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.util.List;

final class InstitutionListResponseListener
        implements Response.Listener {
    final UserInstitutionActivity activity;

    InstitutionListResponseListener(UserInstitutionActivity userinstitutionactivity) {
        activity = userinstitutionactivity;
    }

    @Override
    public final void onResponse(Object response) {
        List companyList = JSON.parseArray((String) response, Company.class);
        // obtainMessage returns a pooled Message already aimed at this handler, and the list
        // travels in obj.
        Message msg = activity.handler.obtainMessage();
        msg.obj = companyList;
        activity.handler.sendMessage(msg);
    }
}
