/*
 * Base screen for pages with the shared custom header. onCreate installs the header, wires its
 * back button to a BackClickListener and plays a right-to-left enter slide. Subclasses depend on
 * super.onCreate having run before they look up views in that header. The hardware back key
 * finishes the screen with a reverse slide, which playBackAnimation also exposes to the package.
 * On resume the screen forces portrait and reports to Umeng analytics, and on stop it cancels this
 * activity's pending requests.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("NewApi")
public class BaseHeaderActivity extends FragmentActivity {

	ActionBar actionBar;	

	static void playBackAnimation(BaseHeaderActivity activity) {
		activity.applyBackAnimation();
	}

	private void applyBackAnimation() {
		overridePendingTransition(R.anim.left_activity_enter_from_left,
				R.anim.right_activity_out_to_left);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.activity_head_item);
		LinearLayout back = (LinearLayout) actionBar.getCustomView()
				.findViewById(R.id.linear_head_back);
		back.setOnClickListener(new BackClickListener(this));
		overridePendingTransition(R.anim.right_activity_enter_from_right,
				R.anim.left_activity_out_to_left);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Finishes and applies the reverse slide on key down, then still passes the key on to
		// super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			applyBackAnimation();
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
		// Cancels on every stop, including when another screen covers this one, not only when the
		// screen finishes.
		MyApplication.getInstance().cancelPendingRequests(this);
	}

}
