/*
 * Base screen that installs the shared custom header and makes both its back button and the
 * hardware back key open an exit-confirmation dialog instead of leaving at once. Like
 * BaseHeaderActivity, it forces portrait on resume, reports pause and resume to Umeng analytics,
 * and cancels this activity's pending requests on stop.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("NewApi")
public class BaseConfirmExitActivity extends FragmentActivity {

	ActionBar actionBar;	
	LinearLayout backButton;

	/**
	 * Package-level static entry points, so listener classes in this package can show the private
	 * dialog and play the back slide.
	 */
	static void confirmExit(BaseConfirmExitActivity activity) {
		activity.showExitConfirm();
	}

	static void playBackAnimation(BaseConfirmExitActivity activity) {
		activity.overridePendingTransition(R.anim.left_activity_enter_from_left,
				R.anim.right_activity_out_to_left);
	}

	private void showExitConfirm() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("信息确认").setMessage("您真的确定不刷了吗？");
		// Both buttons get listeners that hold this activity; whether the screen closes is decided
		// inside those listener classes.
		builder.setPositiveButton("乖乖刷题", new EmptyDialogListener(this));
		builder.setNegativeButton("稍作休息", new ExitDialogListener(this));
		builder.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		actionBar = getActionBar();
		// DISPLAY_SHOW_CUSTOM alone shows only the custom view, without the default title or home
		// icon.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.activity_head_item);
		View view = actionBar.getCustomView();
		backButton = (LinearLayout) view
				.findViewById(R.id.linear_head_back);
		backButton.setOnClickListener(new ConfirmExitClickListener(this));
		overridePendingTransition(R.anim.right_activity_enter_from_right,
				R.anim.left_activity_out_to_left);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key only shows the confirm dialog here; it is not passed to super, whose
		// key-up would leave the screen at once.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showExitConfirm();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();

		// 统计时长
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// Portrait is requested only when it is not already set, which avoids a repeated request
		// on every resume.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		super.onResume();
		// 统计时长
		MobclickAgent.onResume(this);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		MyApplication.getInstance().cancelPendingRequests(this);
	}

}
