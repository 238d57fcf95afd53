package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.adapter.MessageDeleteListener;
import com.ObdaTix.caijintongapp.util.LoadingDialog;

final class MessageItemDeleteListener implements
		MessageDeleteListener {
	final MessageActivity activity;

	MessageItemDeleteListener(MessageActivity messageactivity) {
		activity = messageactivity;
	}
	public final void onDelete(int position) {
		// Must run before operateMessage because MessageDeleteRequest reads deleteMsgNo when it
		// builds its form.
		activity.deleteMsgNo = activity.messages.get(position).getMsg_no();
		LoadingDialog.showWithMessage(activity, "正在删除，请稍后..");
		MessageActivity.operateMessage(activity,
				position);
	}
}
