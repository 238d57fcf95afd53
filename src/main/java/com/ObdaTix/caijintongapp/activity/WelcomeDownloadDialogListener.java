/*
 * When the download button is clicked, builds a spinner-style progress dialog titled as
 * downloading, stores it on WelcomeActivity and then starts the download.
 */
package com.ObdaTix.caijintongapp.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class WelcomeDownloadDialogListener
        implements android.content.DialogInterface.OnClickListener {
    final WelcomeActivity activity;

    WelcomeDownloadDialogListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // The dialog is created but not shown here; it is assigned before startDownload runs, so
        // that call finds it already set.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setTitle("正在下载");
        activity.progressDialog.setMessage("请稍候...");
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        WelcomeActivity.startDownload(activity);
    }
}
