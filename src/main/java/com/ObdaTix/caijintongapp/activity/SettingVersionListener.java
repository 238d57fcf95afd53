/*
 * Handles the version-check response. The JSON is parsed into a Version, its latest version code
 * is stored on SettingActivity, and that code is compared with the installed version code from
 * CommonUtil. Only a strictly higher server code causes the latest name and download URL to be
 * recorded and the update dialog to open; any other result shows a long toast.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.enter.Version;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;

/**
 * 
 *SettingActivity.java 请求版本监听
 */
final class SettingVersionListener implements com.android.volley.Response.Listener {
    final SettingActivity activity;

    SettingVersionListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String json = (String)response;
        LoadingDialog.dismiss();
        Version version = JSON.parseObject(json, Version.class);
        this.activity.latestVersionCode = version.getLatest_version_code();
        // Example: with installed code 5, a server code of 6 opens the dialog, while a server code
        // of 5 or 4 only shows the toast.
        if (CommonUtil.getVersionCode(this.activity.getApplicationContext()) < this.activity.latestVersionCode) {
            this.activity.latestVersionName = version.getLatest_version_name();
            this.activity.apkUrl = version.getUrl();
            SettingActivity.showUpdateDialog(this.activity);
        } else {
            ToastUtil.showLong("当前为最新版本");
        }
    }
}
