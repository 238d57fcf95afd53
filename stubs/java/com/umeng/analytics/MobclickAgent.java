// Stand-in for the Umeng analytics SDK: not rebuilt; lets the app's calls run; records nothing and sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
