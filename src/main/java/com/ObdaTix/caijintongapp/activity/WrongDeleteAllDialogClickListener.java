/*
 * Positive button of the clear-all dialog: it shows a blocking loading dialog, then sends the
 * delete-all request; the delete-all response and error listeners both dismiss that dialog.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.DialogInterface;

import com.ObdaTix.caijintongapp.util.LoadingDialog;

final class WrongDeleteAllDialogClickListener implements DialogInterface.OnClickListener {
	private final MyWrongListActivity activity;

	WrongDeleteAllDialogClickListener(MyWrongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		LoadingDialog.showWithMessage(activity, "正在删除，请稍后..");
		MyWrongListActivity.clearWrongQuestions(activity);
	}
}
