package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.enter.Version;
import com.ObdaTix.caijintongapp.util.ImageOptions;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.a_2;

/**
 * 
 *SettingActivity.java 请求版本监听
 */
final class SettingVersionListener implements com.android.volley.r {
    final SettingActivity activity;

    SettingVersionListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object response) {
        String json = (String)response;
        LoadingDialog.dismiss();
        Version version = a_2.parseObject(json, Version.class);
        this.activity.pendingCount = version.getLatest_version_code();
        if (ImageOptions.getVersionCode(this.activity.getApplicationContext()) < this.activity.pendingCount) {
            this.activity.downloadUrl = version.getLatest_version_name();
            this.activity.apkPath = version.getUrl();
            SettingActivity.access$1000(this.activity);
        } else {
            ToastUtil.showLong("当前为最新版本");
        }
    }
}
