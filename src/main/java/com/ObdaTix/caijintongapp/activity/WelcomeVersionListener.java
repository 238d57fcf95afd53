/*
 * Reads the server's version info at start-up and decides between offering an update and
 * continuing after the delay timer.
 */
package com.ObdaTix.caijintongapp.activity;

import android.util.Log;

import com.ObdaTix.caijintongapp.enter.Version;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class WelcomeVersionListener implements Response.Listener {

    final WelcomeActivity activity;

    WelcomeVersionListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String result = (String) response;
        Log.i("MainActivity", result);
        Version version = JSON.parseObject(result,
                Version.class);
        // latestVersionCode is stored in either case; the version name and apkUrl are stored only
        // when an update is offered.
        activity.latestVersionCode = version.getLatest_version_code();
        // Only a strictly lower installed code triggers the dialog: installed 3 with latest 4
        // shows it, while 4 with latest 4 starts the timer.
        if (CommonUtil.getVersionCode(activity.getApplicationContext()) < activity.latestVersionCode) {
            activity.latestVersionName = version.getLatest_version_name();
            activity.apkUrl = version.getUrl();
            WelcomeActivity.showUpdateDialog(activity);
        } else {
            WelcomeActivity.startDelayTimer(activity);
        }
    }
}
