/*
 * Confirm handler of SettingActivity's update dialog. It builds a spinner-style ProgressDialog
 * with a title and a message and stores it in the activity's progressDialog field. The dialog is
 * assigned before startDownload is called, so the download code can reach it through that field.
 */
package com.ObdaTix.caijintongapp.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * 
 *SettingActivity.java 更新应用监听
 */
final class SettingUpdateConfirmListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    SettingUpdateConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.progressDialog = new ProgressDialog(this.activity);
        this.activity.progressDialog.setTitle("正在下载");
        this.activity.progressDialog.setMessage("请稍候...");
        this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        SettingActivity.startDownload(this.activity);
    }
}
