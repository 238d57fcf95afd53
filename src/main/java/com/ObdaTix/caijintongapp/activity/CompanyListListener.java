/*
 * Parses the company short-name reply as a JSON array of Company. It posts the list to the
 * activity's handler, which replaces the shown institutions on the handler's thread.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.Company;
import com.alibaba.fastjson.JSON;

import java.util.List;

final class CompanyListListener implements com.android.volley.Response.Listener {
    final SelectInstitutionActivity activity;

    CompanyListListener(SelectInstitutionActivity selectInstitutionActivity) {
        this.activity = selectInstitutionActivity;
    }

    @Override
    public final void onResponse(Object response) {
        String result = (String) response;
        List<Company> obj = JSON.parseArray(result,
                Company.class);
        // A null parse result sends nothing, so the current list stays as it is.
        if (obj != null) {
            Message message = new Message();
            message.obj = obj;
            activity.handler.sendMessage(message);
        }
    }
}
