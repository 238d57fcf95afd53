package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.adapter.OnDeleteListener;
import com.ObdaTix.caijintongapp.util.LoadingDialog;

/**
 * Deletes one row. It stores the row's WNo for WrongItemDeleteRequest, shows progress, then sends
 * the request for that position.
 */
final class WrongItemDeleteListener implements OnDeleteListener {
	final private MyWrongListActivity activity;

	WrongItemDeleteListener(MyWrongListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDelete(int position) {
		// deleteWNo must be set before operateWrongQuestion, because the request reads it when
		// Volley builds the body.
		activity.deleteWNo = activity.analysisList.get(position).getWNo();
		LoadingDialog.showWithMessage(activity, "正在删除，请稍后..");
		MyWrongListActivity.operateWrongQuestion(activity, position);
	}
}
