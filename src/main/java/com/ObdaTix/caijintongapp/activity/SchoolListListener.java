package com.ObdaTix.caijintongapp.activity;

import android.view.View;

import com.ObdaTix.caijintongapp.adapter.SchoolAdapter;
import com.ObdaTix.caijintongapp.enter.School;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

final class SchoolListListener implements com.android.volley.Response.Listener {
    final RegisterActivity activity;

    SchoolListListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String result = (String) response;
        activity.schools.clear();
        // The field now points to a new parsed list, so the adapter is rebuilt rather than
        // notified.
        activity.schools = JSON.parseArray(result,
                School.class);

        // fastjson parseArray returns null for a null or empty body, and then the suggestions are
        // hidden and the list is kept empty for the next keystroke's look-up.
        if (activity.schools == null) {
            activity.schools = new ArrayList<School>();
            activity.schoolList.setVisibility(View.GONE);
        } else {
            activity.schoolAdapter =
                    new SchoolAdapter(activity, activity.schools);
            activity.schoolList
                    .setAdapter(activity.schoolAdapter);
            activity.schoolList.setVisibility(View.VISIBLE);
        }
    }
}
