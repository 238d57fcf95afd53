/*
 * Handles the delete-all reply. Status 1 empties the local message list and refreshes the adapter,
 * any other status toasts a failure, and the loading dialog closes in both cases.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.enter.UserMessage;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSON;

final class MessageDeleteAllResponseListener implements
		com.android.volley.Response.Listener {

	final MessageActivity activity;

	MessageDeleteAllResponseListener(MessageActivity messageactivity) {
		activity = messageactivity;
	}

	@Override
	public final void onResponse(Object obj) {
		String str = (String) obj;
		UserMessage usermsg = JSON.parseObject(str,
				UserMessage.class);
		if (usermsg.getStatus() == 1) {
			// Rows are cleared only after the server confirms, so a failed delete keeps them
			// visible.
			activity.messages.clear();
			activity.messageAdapter.notifyDataSetChanged();
		} else {
			ToastUtil.showShort("删除失败，请重试");
		}
		LoadingDialog.dismiss();
	}
}
