/*
 * Shows short or long toasts using the application context, so callers need no Activity; the calls
 * must run on a thread with a Looper, such as the main thread.
 */
package com.ObdaTix.caijintongapp.util;

import android.widget.Toast;

import com.ObdaTix.caijintongapp.app.MyApplication;

/*
 * 吐司的辅助类
 * 
 */
public final class ToastUtil {

	public static void showShort(String content) {
		Toast.makeText(MyApplication.getContext(), content, Toast.LENGTH_SHORT)
				.show();
	}

	public static void showLong(String content) {
		Toast.makeText(MyApplication.getContext(), content, Toast.LENGTH_LONG)
				.show();
	}
}
