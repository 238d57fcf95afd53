/*
 * Startup screen that checks for a newer version of the app. onCreate reads the saved "flag"
 * preference. onStart queues a GET for a version text on the shared Volley queue, with the reply
 * going to WelcomeVersionListener and failures to WelcomeErrorListener. The static helpers take
 * the activity as an argument so the separate listener, timer and thread classes can drive the
 * flow. The flow covers offering the update, waiting two seconds, showing download progress and
 * opening the installer. progressDialog, apkUrl and the latest-version fields live here so those
 * classes can share them.
 */
package com.ObdaTix.caijintongapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.util.PrefsHelper;

import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.io.File;
import java.util.Timer;

public class WelcomeActivity extends BaseActivity{
	
	boolean firstLaunch;// 判断首次启动activity的标志

	/**
	 * Built in onCreate from the application context, so it is ready before onStart runs.
	 */
	PrefsHelper prefs;
	//下载dialog进度条
	ProgressDialog progressDialog;
	//新版本安装包的下载地址
	String apkUrl;
	String latestVersionName;
	int latestVersionCode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_welcome);

		prefs = new PrefsHelper(getApplicationContext());

		// Read only once, in onCreate, so a value saved later in this run is not seen by
		// firstLaunch.
		firstLaunch = prefs.getBoolean("flag");

	}
	
	/**
	 * 当程序运行时，动态的获得版本信息
	 */
	@Override
	protected void onStart() {
		// The check is queued in onStart rather than onCreate, so it runs again each time the
		// activity becomes visible.
		super.onStart();
		//版本更新检测
		StringRequest request = new StringRequest(Request.Method.GET,
				"http://updates.appvendor.example/app/android/client/version.txt",
                new WelcomeVersionListener(this), new WelcomeErrorListener(this));
		MyApplication.getRequestQueue().add(request);
	}

	//弹出软件更新对话框
	static void showUpdateDialog(WelcomeActivity activity) {
		CommonUtil.getVersionCode(activity);
		CommonUtil.getVersionName(activity);
		StringBuffer buffer = new StringBuffer().append("\u3010\u65b0\u589e\u3011\n")
				.append("2016\u79cb\u5b63\u94f6\u884c\u56db\u5927\u6821\u62db\u5b63\u5230\u6765--\u5546\u4e1a\u94f6\u884c\u548c\u56db\u5927\u4f1a\u8ba1\u5e08\u4e8b\u52a1\u6240\u6821\u56ed\u62db\u8058\u516c\u544a\u706b\u70ed\u63a8\u9001\uff01\n\u5e94\u8058\u524d\u4f60\u5fc5\u987b\u77e5\u9053\u7684\u673a\u6784\u60c5\u62a5--\u56db\u5927\u4f1a\u8ba1\u5e08\u4e8b\u52a1\u6240\u3001\u56fd\u6709\u94f6\u884c\u3001\u80a1\u4efd\u5236\u94f6\u884c\u3001\u5916\u8d44\u94f6\u884c\uff0c\u72ec\u5bb6\u9996\u53d1\uff01\n\u5168\u65b0\u673a\u6784\u52a8\u6001\u8ba2\u9605\u529f\u80fd--\u673a\u6784\u6821\u62db\u516c\u544a\u3001\u7f51\u7533\u622a\u6b62\u65f6\u95f4\u3001\u6700\u65b0\u7b14\u9762\u8bd5\u7ecf\u9a8c\u653b\u7565\uff0c\u4e00\u4e2a\u90fd\u4e0d\u80fd\u5c11\uff01\n\n")
				.append("\u3010\u4f18\u5316\u3011\n")
				.append("\u9996\u9875\u6539\u7248\uff0c\u56db\u5927\u7248\u5757\u76f4\u8fbe\u4f60\u7684\u89c6\u7ebf--\u6821\u62db\u516c\u544a\u3001\u7f51\u7533\u7b80\u5386\u3001\u9762\u8bd5\u9526\u56ca\u3001\u804c\u573a\u89e3\u7801\uff01\n\u94f6\u884c\u6821\u62db\u7b14\u8bd5\u9898\u5e93\u754c\u9762\u53ca\u7ec3\u4e60\u6027\u80fd\u63d0\u5347\uff0c\u8ba9\u4f60\u5237\u5f97\u66f4\u723d\uff01\n");
		// The positive button goes to WelcomeDownloadDialogListener and the negative one to
		// WelcomeCancelDialogListener. The message is the fixed text built above.
		new AlertDialog.Builder(activity).setTitle("\u8f6f\u4ef6\u66f4\u65b0").setMessage(buffer.toString())
				.setPositiveButton("\u66f4\u65b0", new WelcomeDownloadDialogListener(activity))
				.setNegativeButton("\u6682\u4e0d\u66f4\u65b0", new WelcomeCancelDialogListener(activity)).create().show();
	}

	//延时2秒后执行
	static void startDelayTimer(WelcomeActivity activity) {
		// Each call creates a new Timer whose task runs on the Timer's own background thread, not
		// the UI thread, after 2000 ms.
		new Timer().schedule(new WelcomeTimerTask(activity), 2000L);
	}

	//显示进度条并开始下载
	static void startDownload(WelcomeActivity activity) {
		// progressDialog must be created before this is called or show() fails. The download runs
		// on a new thread, so the UI thread stays free.
		activity.progressDialog.show();
		new WelcomeApkDownloadThread(activity).start();
	}

	//安装下载到外部存储的安装包
	static void installApk(WelcomeActivity activity) {
		// The progress dialog is cancelled before the installer opens so it does not remain on
		// screen.
		activity.progressDialog.cancel();
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// The file name is apkUrl from its last "/" on, so "a/b/app.apk" gives "/app.apk" in the
		// external storage root. This path must match where the download wrote the file.
		intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
				activity.apkUrl.substring(activity.apkUrl.lastIndexOf("/")))), "application/vnd.android.package-archive");
		// NEW_TASK starts the package installer in its own task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
