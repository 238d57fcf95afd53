/*
 * Runs the settings screen: a version label, a clear-cache action, an advice entry, an update
 * check and an about page, all routed through onClick by view id. The update check shows a
 * LoadingDialog and queues a GET for a version text file, with its response and error handled by
 * separate listener objects. showUpdateDialog shows fixed release notes with update and later
 * buttons. startDownload shows progressDialog and starts a download thread. installApk dismisses
 * the dialog and opens the downloaded package file. progressDialog, apkUrl and the latest-version
 * fields are package-visible and are read by those static helpers.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.ToastUtil;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.io.File;

/**
 * 设置
 */
@SuppressLint("NewApi")
public class SettingActivity extends BaseHeaderActivity implements View.OnClickListener{

	private TextView versionText;
	private TextView cacheText;
	private LinearLayout adviceLayout;
	private LinearLayout updateLayout;
	private LinearLayout aboutLayout;
	/**
	 * startDownload and installApk call this without a null check, so it has to be assigned before
	 * either of them runs.
	 */
	ProgressDialog progressDialog;
	String latestVersionName;
	/**
	 * installApk takes the file name from this URL. For example, a URL ending in "/app/x.apk"
	 * yields "/x.apk", which resolves to x.apk in the external storage root.
	 */
	String apkUrl;
	int latestVersionCode;

	protected TextView titleView;

	static void showUpdateDialog(SettingActivity activity) {
		CommonUtil.getVersionCode(activity);
		CommonUtil.getVersionName(activity);
		// The release notes are hard-coded text, not taken from the version response.
		StringBuffer buffer = new StringBuffer().append("【新增】\n")
				.append("2016秋季银行四大校招季到来--商业银行和四大会计师事务所校园招聘公告火热推送！\n应聘前你必须知道的机构情报--四大会计师事务所、国有银行、股份制银行、外资银行，独家首发！\n全新机构动态订阅功能--机构校招公告、网申截止时间、最新笔面试经验攻略，一个都不能少！\n\n")
				.append("【优化】\n")
				.append("首页改版，四大版块直达你的视线--校招公告、网申简历、面试锦囊、职场解码！\n银行校招笔试题库界面及练习性能提升，让你刷得更爽！\n");
		new AlertDialog.Builder(activity).setTitle("软件更新").setMessage(buffer.toString())
				.setPositiveButton("更新", new SettingUpdateConfirmListener(activity))
				.setNegativeButton("暂不更新", new SettingCancelListener(activity)).create().show();
	}

	/**
	 * The progress dialog is shown before the download thread starts.
	 */
	static void startDownload(SettingActivity activity) {
		activity.progressDialog.show();
		new SettingApkDownloadThread(activity).start();
	}

	static void installApk(SettingActivity activity) {
		// The progress dialog is cancelled before the installer is launched.
		activity.progressDialog.cancel();
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// The file must already exist under the external storage root with the same name as the
		// URL's last segment.
		intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
				activity.apkUrl.substring(activity.apkUrl.lastIndexOf("/")))), "application/vnd.android.package-archive");
		// NEW_TASK lets the installer start as its own task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView = (TextView)getActionBar().getCustomView().findViewById(R.id.tv_head_item);
		titleView.setText("设置");
		titleView.setVisibility(View.VISIBLE);

		setContentView(R.layout.activity_setting);

		titleView.setText("设置");
		titleView.setVisibility(View.VISIBLE);

		versionText = (TextView) findViewById(R.id.tv_version);
		// The label is "V " followed by whatever CommonUtil.getVersionName returns.
		versionText.setText("V " + CommonUtil.getVersionName(this));
		cacheText = (TextView) findViewById(R.id.tv_setting_cache);
		adviceLayout = (LinearLayout) findViewById(R.id.linear_setting_advice);
		updateLayout = (LinearLayout) findViewById(R.id.linear_setting_update);
		aboutLayout = (LinearLayout) findViewById(R.id.linear_setting_about);
		cacheText.setOnClickListener(this);
		adviceLayout.setOnClickListener(this);
		updateLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.linear_setting_advice:
			PrefsHelper prefsHelper = new PrefsHelper(getApplicationContext());
			// Only an empty stored user_id routes to the login screen; any other value opens the
			// advice form.
			if (!"".equals(prefsHelper.getString("user_id"))) {
				intent = new Intent(SettingActivity.this, AddAdviceActivity.class);
			} else {
				intent = new Intent(SettingActivity.this, LoginActivity.class);
			}

			break;
		case R.id.linear_setting_update:
			// No intent is set for this case. Whatever follows the version check happens in
			// SettingVersionListener or SettingErrorListener.
			LoadingDialog.show(this);
			StringRequest request = new StringRequest(Request.Method.GET, "http://data.example/app/android/app/version.txt", new SettingVersionListener(this), new SettingErrorListener(this));

			MyApplication.getInstance().addToRequestQueue(request);

			break;
		case R.id.linear_setting_about:
			intent = new Intent(SettingActivity.this, AboutActivity.class);

			break;
		case R.id.tv_setting_cache:

			ToastUtil.showLong("正在清除缓存...");
			//先存储 user_id, user_name, 再清除缓存
			PrefsHelper prefsHelper1 = new PrefsHelper(getApplicationContext());
			// The user type, id and name are read before clear(), because clear wipes every
			// preference.
			int type = prefsHelper1.getInt("is");

			String userId = prefsHelper1.getString("user_id");
			String userName = prefsHelper1.getString("user_name");
			// After the wipe, only these three values and a "flag" of true are written back. Every
			// other preference is gone.
			prefsHelper1.clear();
			prefsHelper1.putString("user_id", userId);
			prefsHelper1.putString("user_name", userName);
			prefsHelper1.putInt("is", type);
			prefsHelper1.putBoolean("flag", true);


			try {
				// The completion toast appears after a one-second pause in this handler. If the
				// sleep is interrupted, that toast is skipped.
				Thread.sleep(1000);
				ToastUtil.showLong("清除完成");
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			break;

		default:
			break;
		}
		// Only the advice and about cases set an intent; update and cache-clearing leave it null
		// and start nothing.
		if(intent != null){
			startActivity(intent);
		}
	}
}
