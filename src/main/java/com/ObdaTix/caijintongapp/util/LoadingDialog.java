/*
 * Keeps one static progress dialog: each show call builds and displays a new one and replaces the
 * reference, and dismiss closes the one shown last, so a show must come first.
 */
package com.ObdaTix.caijintongapp.util;

import android.app.ProgressDialog;
import android.content.Context;

public final class LoadingDialog {
	private static ProgressDialog dialog;

	public static void dismiss() {
		dialog.dismiss();
	}

	public static void show(Context context) {
		dialog = new ProgressDialog(context);
		dialog.setMessage("正在加载，请稍后...");
		dialog.show();
	}
	public static void showWithMessage(Context context, String msg) {
		dialog = new ProgressDialog(context);
		dialog.setMessage(msg);
		dialog.show();
	}
}
